/*
 * Draws a frame: the whole view is filled with a solid color or a tiled drawable, then a circle,
 * regular polygon or star is cut out of it, leaving that area transparent. The work is done on an
 * offscreen bitmap that is then drawn onto the view. Callers choose the look through the setters,
 * which only store values, so they must call invalidate to see a change.
 */
package com.belnebex.android.view;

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
import android.util.AttributeSet;
import android.view.View;

import com.belnebex.android.util.MyShape;

@SuppressLint("DrawAllocation")
public class MyView  extends View {

	private Paint eraser;
	private Matrix matrix;
	private boolean isstarRoundedCorner= false;
	private int height = 0, width = 0;
	private Bitmap bitmap;
	public CornerPathEffect cornerPathEffect;
	/**
	 * Read only in initMyView, so changing it later does not change cornerPathEffect.
	 */
	private float radius = 50;
	private Bitmap fillBitmap = null;
	public float shapeRadiusRatio;
	public MyShape shape;
	private boolean isStarDrawing = false;
	/**
	 * 0 draws a circle; any other value is passed to the star or polygon builder as its point
	 * count.
	 */
	public int numberOfPoint = 3;
	private int rotationAngle;
	private boolean patternId = false;
	/**
	 * Subtracted from each radius, which shrinks the cut-out and leaves a wider band of fill
	 * around it.
	 */
	private int bordervalue = 0;
	private int color = Color.WHITE;
	private int drawableId = 0;

	public MyView(Context context) {
		super(context);
		initMyView();
	}

	public MyView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initMyView();

	}

	public MyView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initMyView();

	}

	@Override
	@SuppressLint("DrawAllocation")
	public void onDraw(android.graphics.Canvas canvas) {
		super.onDraw(canvas);
		int viewWidth = getWidth();
		int viewHeight = getHeight();
		// Skips drawing before layout, since Bitmap.createBitmap throws for a zero width or
		// height.
		if (viewWidth != 0 && viewHeight != 0) {
			float cx = viewWidth / 2.0f;
			float cy = viewHeight / 2.0f;
			// Integer division happens before the float conversion: a 301×500 view gives 150, not
			// 150.5.
			float minSize = viewWidth > viewHeight ? (viewHeight / 2)
					: (viewWidth / 2);
			// Composing on a private bitmap means SRC_OUT clears only this bitmap's pixels, not
			// whatever the screen canvas already holds under the view.
			bitmap = Bitmap.createBitmap(getWidth(), getHeight(),
					Bitmap.Config.ARGB_8888);
			Canvas shapeCanvas = new Canvas(bitmap);
			RectF rect = new RectF(0, 0, getWidth(), getHeight());
			Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
			if (patternId) {
				// A new fill image is decoded on every draw, so the previous one is recycled
				// first.
				if (fillBitmap != null && !fillBitmap.isRecycled()) {
					fillBitmap.recycle();
				}
				fillBitmap = BitmapFactory.decodeResource(getResources(),
						drawableId);
				BitmapShader shader = new BitmapShader(fillBitmap,
						BitmapShader.TileMode.REPEAT,
						BitmapShader.TileMode.REPEAT);
				paint.setShader(shader);
			} else {
				paint.setColor(color);
			}
			shapeCanvas.drawRect(rect, paint);
			// SRC_OUT gives source alpha × (1 − destination alpha). Since the source alpha is 0,
			// every pixel the shape covers becomes transparent; the paint alpha also scales the
			// shader's output.
			paint.setColor(Color.TRANSPARENT);
			paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));

			// A zero count wins over the star flag and draws an unrotated circle.
			if (numberOfPoint == 0) {
				shape.setCircle(viewWidth / 2, viewHeight / 2, minSize
						- bordervalue, Path.Direction.CCW);
				shapeCanvas.drawPath(shape.getPath(), paint);

			} else {

				if (isStarDrawing) {
					if (isstarRoundedCorner) {
						paint.setPathEffect(cornerPathEffect);
						// With minSize 150 and a border of 10: outer radius 140; inner radius
						// (int)300/3 − 10 = 90, or 300/5 − 10 = 50 for 11 or fewer points.
						if (numberOfPoint > 11) {
							shape.setStar(cx, cy, minSize - bordervalue,
									(int) (minSize * 2.0f) / 3 - bordervalue,
									numberOfPoint);
						} else {
							shape.setStar(cx, cy, minSize - bordervalue,
									(int) (minSize * 2.0f) / 5 - bordervalue,
									numberOfPoint);
						}
					} else {
						// Without rounding, the same numbers give (int)750/6 − 10 = 115, or 300/3
						// − 10 = 90.
						if (numberOfPoint > 11) {
							shape.setStar(cx, cy, minSize - bordervalue,
									(int) (minSize * 5.0f) / 6 - bordervalue,
									numberOfPoint);
						} else {
							shape.setStar(cx, cy, minSize - bordervalue,

							(int) (minSize * 2.0f) / 3 - bordervalue,
									numberOfPoint);
						}
					}
					Path path = shape.getPath();
					// The matrix field is reused across draws, so without a reset each frame's
					// rotation would stack on top of the last.
					matrix.reset();
					matrix.postRotate(rotationAngle, cx, cy);
					path.transform(matrix);
					shapeCanvas.drawPath(path, paint);
				} else {
					shape.setPolygon(viewWidth / 2, viewHeight / 2, minSize
							- bordervalue, numberOfPoint);
					Path path = shape.getPath();
					matrix.reset();
					matrix.postRotate(rotationAngle, cx, cy);
					path.transform(matrix);
					shapeCanvas.drawPath(path, paint);
				}

			}

			canvas.drawBitmap(bitmap, 0, 0, null);
		}
	}

	/**
	 * Called by each constructor; creates the shape builder, matrix and corner effect that onDraw
	 * reuses.
	 */
	public void initMyView() {
		shape = new MyShape();
		matrix = new Matrix();
		cornerPathEffect = new CornerPathEffect(radius);

	}

	/**
	 * Like the other setters, this only stores the value; the view is not redrawn until
	 * invalidated.
	 */
	public void SetDrawingForStar(boolean isStarDrawing) {
		this.isStarDrawing = isStarDrawing;
	}

	public int getBordervalue() {
		return bordervalue;
	}

	public int getColor() {
		return color;
	}

	public int getDrawableId() {
		return drawableId;
	}

	public boolean isPatternId() {
		return patternId;
	}

	public void setBordervalue(int bordervalue) {
		this.bordervalue = bordervalue;
	}

	public void setColor(int color) {
		this.color = color;
	}

	public void setDrawableId(int drawableId) {
		this.drawableId = drawableId;
	}

	public void setNumberOfPoint(int numberOfPoint) {
		this.numberOfPoint = numberOfPoint;
	}

	/**
	 * True fills with the tiled drawableId resource; false fills with color.
	 */
	public void setPatternId(boolean patternId) {
		this.patternId = patternId;
	}

	public void setRotationAngle(int rotationAngle) {
		this.rotationAngle = rotationAngle;
	}

	public void setRoundedCornerForStar(boolean isstarRoundedCorner) {
		this.isstarRoundedCorner = isstarRoundedCorner;

	}

	public void setShapeRadiusRatio(float shapeRadiusRatio) {
		this.shapeRadiusRatio = shapeRadiusRatio;
	}

}
