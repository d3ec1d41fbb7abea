/*
 * Lets the user type a message and style it, then hands the message and its chosen style back to
 * the activity that started it. onCreate wires four toolbar buttons to onClick and fills two
 * galleries: one with font previews, one with size previews. Picking a gallery item or a colour
 * updates both a field (mExternalFont/mTypeFaceName, mTextSize, mTextColor) and the live EditText,
 * so the preview always matches what will be returned. The done button packs the text, colour,
 * size and font file name into a result Intent and finishes the activity.
 */
package com.belnebex.android.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.belnebex.android.R;

import yuku.ambilwarna.AmbilWarnaDialog;

public class TextActivity extends Activity implements View.OnClickListener {

	/**
	 * Filled only when done is pressed; it holds the text that was checked and sent back.
	 */
	private String mEditTextString = null;
	private LinearLayout mFontStyleBtn, mFontColorBtn, mFontSizeBtn, mFontDoneBtn;
	private Gallery mFontStyleGallery, mFontSizeGallery;
	private EditText mEditText = null;
	/**
	 * Asset file name of the chosen font, sent back as the "typeface" extra; it stays null if no
	 * font was picked.
	 */
	private String mTypeFaceName = null;
	private LinearLayout mFontStyleLayout, mFontSizeLayout;
	/**
	 * Font currently applied to the EditText; it starts as the system default until a gallery font
	 * is chosen.
	 */
	private Typeface mExternalFont = Typeface.DEFAULT;
	/**
	 * Preview images for the font gallery; index i must stay aligned with branch i of the font
	 * click listener, which loads the matching asset.
	 */
	private Integer[] fontstyle_drawable={
			R.drawable.font1_creator,
			R.drawable.font2_gangnam,
			R.drawable.font3_greet,
			R.drawable.calcula,
			R.drawable.font5_little,
			R.drawable.font6_miss,
			R.drawable.font7_miss,
			R.drawable.font8_postoffice,
			R.drawable.font9_riesling,
			R.drawable.beacon
			};
	/**
	 * The static accessors and setters below take the activity explicitly so the inner adapters
	 * and listeners can reach its private state; each setter returns the value it stored.
	 */
	public static Typeface getExternalFont(TextActivity textActivity) {
		
		return textActivity.mExternalFont;
	}

	public static Typeface setExternalFont(TextActivity textActivity, Typeface typeface) {
		textActivity.mExternalFont = typeface;
		return typeface;
	}

	public static String setTypeFaceName(TextActivity textActivity, String typeFaceName) {
		
		textActivity.mTypeFaceName = typeFaceName;
		return typeFaceName;
	}

	public static EditText getEditText(TextActivity textActivity) {
		
		return textActivity.mEditText;
	}
	
	
	/**
	 * Preview images for the size gallery; position i is handled by the size listener as 22 + 4*i,
	 * so the twenty entries cover 22 to 98 (position 5 gives 42).
	 */
	public Integer[] textDrawables = {
		R.drawable.text_22,
		R.drawable.text_26,
		R.drawable.text_30,
		R.drawable.text_34,
		R.drawable.text_38,
		R.drawable.text_42,
		R.drawable.text_46,
		R.drawable.text_50,
		R.drawable.text_54,
		R.drawable.text_58,
		R.drawable.text_62,
		R.drawable.text_66,
		R.drawable.text_70,
		R.drawable.text_74,
		R.drawable.text_78,
		R.drawable.text_82,
		R.drawable.text_86,
		R.drawable.text_90,
		R.drawable.text_94,
		R.drawable.text_98
		};
	private int mTextColor = Color.WHITE;
	/**
	 * Initial size applied in onCreate and returned if the user never picks a size; it lies
	 * outside the 22–98 range the gallery offers.
	 */
	private float mTextSize = 100;
	
	public static float setTextSize(TextActivity textActivity, float textSize) {
		
		textActivity.mTextSize = textSize;
		return textSize;
	}
	
	
	
	public static Integer[] getFontStyleDrawables(TextActivity textActivity) {
		
		return textActivity.fontstyle_drawable;
	}
	
	/**
	 * Adapter for the font gallery: one ImageView per entry of fontstyle_drawable, with the
	 * position doubling as item and id.
	 */
	public class FontStyle extends BaseAdapter	{
		
		public Context context;
		public int backgroundRes;
		
		public FontStyle(TextActivity c){
			context = c;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			
			// convertView is not reused, so every call builds a fresh view.
			ImageView image = new ImageView(context);
			image.setImageResource(getFontStyleDrawables(TextActivity.this)[position]);
			image.setScaleType(ImageView.ScaleType.FIT_XY);
			image.setBackgroundResource(backgroundRes);
			return image;
		}

		@Override
		public int getCount() {
			
			return getFontStyleDrawables(TextActivity.this).length;
		}

		@Override
		public Object getItem(int position) {
			
			return position;
		}

		@Override
		public long getItemId(int position) {
			
			return position;
		}
		
	}
	
	/**
	 * Adapter for the size gallery, built the same way as FontStyle but over textDrawables.
	 */
	public class FontSize extends BaseAdapter{
		
		public Context context;
		public int backgroundRes;
		
		public FontSize(TextActivity c){
			context = c;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			
			ImageView image = new ImageView(context);
			image.setImageResource(textDrawables[position]);
			image.setScaleType(ImageView.ScaleType.FIT_XY);
			image.setBackgroundResource(backgroundRes);
			return image;
		}

		@Override
		public int getCount() {
			
			return textDrawables.length;
		}

		@Override
		public Object getItem(int position) {
			
			return position;
		}

		@Override
		public long getItemId(int position) {
			
			return position;
		}
		

	}
	
	@Override
	public void onBackPressed() {
		
		super.onBackPressed();
		// Called right after the activity finishes, so the closing screen slides out to the right
		// instead of using the default animation.
		overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
	}

	public static int setTextColor(TextActivity textActivity, int color) {
		textActivity.mTextColor = color;
		return color;
	}

	/**
	 * Single click handler for all four toolbar buttons, told apart by view id.
	 */
	public void onClick(View v) {

		switch (v.getId()) {

		case R.id.btnFonts:

			// The font and size panels are mutually exclusive: showing one hides the other.
			mFontStyleLayout.setVisibility(View.VISIBLE);
			mFontSizeLayout.setVisibility(View.GONE);
			break;

		case R.id.btnColor:
			
			// Colour changes come back through the dialog's listener, not here.
			colorpicker();

			break;

		case R.id.btnSize:

			mFontSizeLayout.setVisibility(View.VISIBLE);
			mFontStyleLayout.setVisibility(View.GONE);	
			break;

		case R.id.btnDoneText:

			mEditTextString = mEditText.getText().toString();
			// Empty input keeps the activity open with a toast; nothing is returned.
			if(mEditTextString.length() == 0){
				Toast.makeText(getApplicationContext(),
						"Please Enter Some Message", Toast.LENGTH_SHORT)
						.show();
			}else{
				// The extras carry an int colour, a float size and a possibly null font file name;
				// the caller must read them with the same keys and types.
				Intent intent = new Intent();
				intent.putExtra("text", mEditTextString);
				intent.putExtra("textcolor", mTextColor);
				intent.putExtra("textsize", mTextSize);
				intent.putExtra("typeface", mTypeFaceName);
				setResult(RESULT_OK, intent);
				finish();
			}
			break;

		default:
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call, or every lookup below returns null.
		setContentView(R.layout.textsyles);
		
		mEditText = (EditText) findViewById(R.id.text_edt);
		// Apply the starting style so the preview matches the defaults that would be returned
		// unchanged.
		mEditText.setTypeface(mExternalFont);
		mEditText.setTextColor(mTextColor);
		mEditText.setTextSize(mTextSize);
		mFontStyleLayout = (LinearLayout) findViewById(R.id.font_style_lay);
		mFontSizeLayout = (LinearLayout) findViewById(R.id.font_size_lay);
		mFontStyleBtn = (LinearLayout) findViewById(R.id.btnFonts);
		mFontStyleBtn.setOnClickListener(this);
		mFontColorBtn = (LinearLayout) findViewById(R.id.btnColor);
		mFontColorBtn.setOnClickListener(this);
		mFontSizeBtn = (LinearLayout) findViewById(R.id.btnSize);
		mFontSizeBtn.setOnClickListener(this);
		mFontDoneBtn = (LinearLayout) findViewById(R.id.btnDoneText);
		mFontDoneBtn.setOnClickListener(this);

		mFontStyleGallery = (Gallery) findViewById(R.id.font_style_ga);
		mFontStyleGallery.setAdapter(new FontStyle(TextActivity.this));
		mFontStyleGallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// Each position loads one font from the app's assets and records its file name, so
				// the caller can load the same file again. Positions outside 0–9 change nothing,
				// and the current font is simply reapplied.
				if (position == 0) {
					setExternalFont(TextActivity.this, Typeface
							.createFromAsset(TextActivity.this.getAssets(), "Creator_Campotype_smcp.otf"));
					setTypeFaceName(TextActivity.this, "Creator_Campotype_smcp.otf");
				} else if (position == 1) {
					setExternalFont(TextActivity.this, Typeface
							.createFromAsset(TextActivity.this.getAssets(), "Gangnam.ttf"));
					setTypeFaceName(TextActivity.this, "Gangnam.ttf");
				} else if (position == 2) {
					setExternalFont(TextActivity.this, Typeface
							.createFromAsset(TextActivity.this.getAssets(), "GREEB___.ttf"));
					setTypeFaceName(TextActivity.this, "GREEB___.ttf");
				} 
				else if (position == 3) {
					setExternalFont(TextActivity.this, Typeface
							.createFromAsset(TextActivity.this.getAssets(), "Calcula.ttf"));
					setTypeFaceName(TextActivity.this, "Calcula.ttf");
				}
				else if (position == 4) {
					setExternalFont(TextActivity.this, Typeface
							.createFromAsset(TextActivity.this.getAssets(), "Little Snorlax.ttf"));
					setTypeFaceName(TextActivity.this, "Little Snorlax.ttf");
				}else if (position == 5) {
					setExternalFont(TextActivity.this, Typeface
							.createFromAsset(TextActivity.this.getAssets(), "Miss Smarty Pants Skinny.ttf"));
					setTypeFaceName(TextActivity.this, "Miss Smarty Pants Skinny.ttf");
				}
				
				else if (position == 6) {
					setExternalFont(TextActivity.this, Typeface
							.createFromAsset(TextActivity.this.getAssets(), "Miss Smarty Pants.ttf"));
					setTypeFaceName(TextActivity.this, "Miss Smarty Pants.ttf");
				}
				else if (position == 7) {
					setExternalFont(TextActivity.this, Typeface
							.createFromAsset(TextActivity.this.getAssets(), "POSTOFFICE.ttf"));
					setTypeFaceName(TextActivity.this, "POSTOFFICE.ttf");
				}
				
				else if (position == 8) {
					setExternalFont(TextActivity.this, Typeface
							.createFromAsset(TextActivity.this.getAssets(), "riesling.ttf"));
					setTypeFaceName(TextActivity.this, "riesling.ttf");
				}
				else if (position == 9) {
					setExternalFont(TextActivity.this, Typeface
							.createFromAsset(TextActivity.this.getAssets(), "beacon.ttf"));
					setTypeFaceName(TextActivity.this, "beacon.ttf");
				}
				// Applied after the branch so the preview uses whatever font is now stored.
				getEditText(TextActivity.this).setTypeface(getExternalFont(TextActivity.this));
			}
		});

		mFontSizeGallery = (Gallery) findViewById(R.id.font_size_ga);
		mFontSizeGallery.setAdapter(new FontSize(TextActivity.this));
		mFontSizeGallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// Each branch stores the size and applies it to the EditText.
				// TextView.setTextSize(float) treats the value as scaled pixels, so the caller
				// gets the same number the preview used.
				if(position == 0){
					setTextSize(TextActivity.this, 22f);
					getEditText(TextActivity.this).setTextSize(22f);
				}else if(position == 1){
					setTextSize(TextActivity.this, 26f);
					getEditText(TextActivity.this).setTextSize(26f);
				}else if(position == 2){
					setTextSize(TextActivity.this, 30f);
					getEditText(TextActivity.this).setTextSize(30f);
				}else if(position == 3){
					setTextSize(TextActivity.this, 34f);
					getEditText(TextActivity.this).setTextSize(34f);
				}else if(position == 4){
					
					setTextSize(TextActivity.this, 38f);
					getEditText(TextActivity.this).setTextSize(38f);
				}else if(position == 5){
					
					setTextSize(TextActivity.this, 42f);
					getEditText(TextActivity.this).setTextSize(42f);
				}else if(position == 6){
					setTextSize(TextActivity.this, 46f);
					getEditText(TextActivity.this).setTextSize(46f);
				}else if(position == 7){
					setTextSize(TextActivity.this, 50f);
					getEditText(TextActivity.this).setTextSize(50f);
				}else if(position == 8){
					setTextSize(TextActivity.this, 54f);
					getEditText(TextActivity.this).setTextSize(54f);
				}else if(position == 9){
					setTextSize(TextActivity.this, 58f);
					getEditText(TextActivity.this).setTextSize(58f);
				}else if(position == 10){
					setTextSize(TextActivity.this, 62f);
					getEditText(TextActivity.this).setTextSize(62f);
				}else if(position == 11){
					setTextSize(TextActivity.this, 66f);
					getEditText(TextActivity.this).setTextSize(66f);
				}else if(position == 12){
					setTextSize(TextActivity.this, 70f);
					getEditText(TextActivity.this).setTextSize(70f);
				}else if(position == 13){
					
					setTextSize(TextActivity.this, 74f);
					getEditText(TextActivity.this).setTextSize(74f);
				}else if(position == 14){
					
					setTextSize(TextActivity.this, 78f);
					getEditText(TextActivity.this).setTextSize(78f);
				}else if(position == 15){
					setTextSize(TextActivity.this, 82f);
					getEditText(TextActivity.this).setTextSize(82f);
				}else if(position == 16){
					setTextSize(TextActivity.this, 86f);
					getEditText(TextActivity.this).setTextSize(86f);
				}else if(position == 17){
					setTextSize(TextActivity.this, 90f);
					getEditText(TextActivity.this).setTextSize(90f);
				}
				else if(position == 18){
					setTextSize(TextActivity.this, 94f);
					getEditText(TextActivity.this).setTextSize(94f);
				}
				else if(position == 19){
					setTextSize(TextActivity.this, 98f);
					getEditText(TextActivity.this).setTextSize(98f);
				}
				
			}
		});
	}
	
	
	

	/**
	 * Adds no behaviour beyond the framework's own onStart.
	 */
	@Override
	public void onStart() {
		
		super.onStart();
		
	}

	/**
	 * Opens a colour picker dialog that starts at opaque green, not at the current text colour.
	 */
	public void colorpicker() 
	{
		// ARGB value: full alpha, zero red, full green, zero blue.
		int defaultColor = 0xFF00FF00;
		AmbilWarnaDialog dialog = new AmbilWarnaDialog(TextActivity.this, defaultColor,
		new AmbilWarnaDialog.OnAmbilWarnaListener() {

                @Override
                public void onOk(AmbilWarnaDialog dialog, int color)
                {
                        // color is the color selected by the user.
                	 setTextColor(TextActivity.this, color);
                	 // As with size and font, the colour is both stored for the result and shown
                	 // at once in the preview.
                	 getEditText(TextActivity.this).setTextColor(color);
                }

                // Cancelling leaves mTextColor and the preview unchanged.
                @Override
                public void onCancel(AmbilWarnaDialog dialog)
                {
                	
                }
        });
		// The dialog does not block; this method returns at once and the listener fires later.
		dialog.show();
	}

}
