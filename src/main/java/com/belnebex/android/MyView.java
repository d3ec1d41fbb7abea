/*
 * Custom view that draws a filled area with a shape cut out of it. Each onDraw fills an offscreen
 * bitmap with a solid color or a tiled drawable, clears a circle, star or regular polygon path
 * built by ShapeGenerator, and then copies the bitmap onto the view. A numberOfPoints of 0 selects
 * the circle, useStarPath selects a star, and anything else gives a polygon; borderValue shrinks
 * the shape. The setters only store values and never invalidate, so a redraw must be requested
 * separately.
 */
package com.belnebex.android;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ShapeGenerator;

@SuppressLint("DrawAllocation")
public class MyView extends View {

	private Bitmap patternBitmap = null;

	public MyView(Context context) {
		super(context);
		initShapes();
	}

	public MyView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initShapes();
	}

	public MyView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initShapes();
	}

	private boolean patternEnabled = false;

	/**
	 * true switches the fill from color to the tiled bitmap decoded from drawableId.
	 */
	public void setPatternId(boolean checkPatternEnabled) {
		patternEnabled = checkPatternEnabled;
	}

	/**
	 * Pixels subtracted from the shape radii, which widens the filled margin around the hole.
	 */
	private int borderValue = 0;
	private int color = Color.WHITE;
	private int drawableId = 0;

	public int getDrawableId() {
		return drawableId;
	}

	public void setDrawableId(int drawableId) {
		this.drawableId = drawableId;
	}

	public int getBordervalue() {
		return borderValue;

	}

	public void setBordervalue(int bordervalue) {
		borderValue = bordervalue;
	}

	public int getColor() {
		return color;

	}

	public void setColor(int color) {
		this.color = color;
	}

	/**
	 * Every constructor calls this, so shapeGenerator, the matrix and the corner effect exist
	 * before any draw. Field initializers run before the constructor body, so cornerEffect already
	 * sees cornerRadius 50.
	 */
	public void initShapes() {

		shapeGenerator = new ShapeGenerator();
		rotationMatrix = new Matrix();
		cornerEffect = new CornerPathEffect(cornerRadius);

	}

	private int rotationAngle;
	private Matrix rotationMatrix;
	private Bitmap offscreenBitmap;
	private boolean roundedCornerForStar = false;
	private float cornerRadius = 50;

	@SuppressLint("DrawAllocation")
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int width = getWidth();
		int height = getHeight();
		float centerX, centerY;

		// createBitmap throws for a zero size, so an unmeasured view draws nothing.
		if (width == 0 || height == 0)
			return;

		centerX = (float) width / 2;
		centerY = (float) height / 2;
		// Halves using integer division before widening to float, so a 301x200 view gives 100.
		float radius = width > height ? height / 2 : width / 2;
		// A new bitmap is allocated on every draw and replaces the previous reference.
		offscreenBitmap = Bitmap.createBitmap(getWidth(), getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas offscreenCanvas = new Canvas(offscreenBitmap);

		RectF eraser = new RectF(0, 0, getWidth(), getHeight());
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

		if (patternEnabled) {

			// The previous pattern is recycled before decoding again, so only one pattern bitmap
			// is held at a time.
			if (patternBitmap != null && !patternBitmap.isRecycled()) {
				patternBitmap.recycle();
			}
			patternBitmap = BitmapFactory.decodeResource(getResources(),
					drawableId);

			paint.setShader(new BitmapShader(patternBitmap,
					Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
		}

		else {
			paint.setColor(color);
		}
		offscreenCanvas.drawRect(eraser, paint);

		// Create the path of the shape / star

		paint.setColor(0x00000000);
		// SRC_OUT gives alpha = source alpha × (1 − destination alpha); with a fully transparent
		// source, every pixel under the path becomes transparent.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
		if (numberOfPoints == 0) {
			shapeGenerator
					.createCircle(width / 2, height / 2, radius - borderValue, Path.Direction.CCW);
			Path path = shapeGenerator.getPath();
			offscreenCanvas.drawPath(path, paint);
		} else if (useStarPath) {
			if (roundedCornerForStar) {
				paint.setPathEffect(cornerEffect);
				// Only the inner radius differs between cases. With radius 100 and border 10 the
				// outer radius is 90; the inner radius is 200 / 3 - 10 = 56 for rounded stars
				// above 11 points or plain stars up to 11, 200 / 5 - 10 = 30 for rounded stars up
				// to 11, and 500 / 6 - 10 = 73 for plain stars above 11.
				if (numberOfPoints > 11) {
					shapeGenerator.createStar(centerX, centerY, radius - borderValue,
							(int) (radius * 2) / 3 - borderValue, numberOfPoints);

				} else {
					shapeGenerator.createStar(centerX, centerY, radius - borderValue,
							(int) (radius * 2) / 5 - borderValue, numberOfPoints);
				}
			} else {
				if (numberOfPoints > 11) {
					shapeGenerator.createStar(centerX, centerY, radius - borderValue,
							(int) (radius * 5) / 6 - borderValue, numberOfPoints);
				} else {
					shapeGenerator.createStar(centerX, centerY, radius - borderValue,
							(int) (radius * 2) / 3 - borderValue, numberOfPoints);
				}
			}
			Path path = shapeGenerator.getPath();
			// The matrix is reused, so resetting it keeps earlier angles from compounding; the
			// path turns by rotationAngle degrees about the centre.
			rotationMatrix.reset();
			rotationMatrix.postRotate(rotationAngle, centerX, centerY);
			path.transform(rotationMatrix);
			offscreenCanvas.drawPath(path, paint);
		} else {

			shapeGenerator.createPolygon(width / 2, height / 2, radius - borderValue,
					numberOfPoints);
			Path path = shapeGenerator.getPath();
			rotationMatrix.reset();
			rotationMatrix.postRotate(rotationAngle, centerX, centerY);
			path.transform(rotationMatrix);
			offscreenCanvas.drawPath(path, paint);

		}

		// Drawn at the origin with no paint, so the bitmap is copied as is.
		canvas.drawBitmap(offscreenBitmap, 0, 0, null);

	}

	ShapeGenerator shapeGenerator;
	float shapeRadiusRatio;

	public void setShapeRadiusRatio(float shapeRadiusRatio) {
		this.shapeRadiusRatio = shapeRadiusRatio;

	}

	private boolean useStarPath = false;

	CornerPathEffect cornerEffect;
	/**
	 * The default of 3 draws a triangle, since useStarPath starts false.
	 */
	int numberOfPoints = 3;

	public void setNumberOfPoint(int numberOfPoints) {
		this.numberOfPoints = numberOfPoints;

	}

	public void setRotationAngle(int rotationAngle) {
		this.rotationAngle = rotationAngle;
	}

	public void setRoundedCornerForStar(boolean cornerForStar) {
		roundedCornerForStar = cornerForStar;

	}

}
