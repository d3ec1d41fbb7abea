/*
 * Collects a message with font, size and color and returns them to the caller as the result extras
 * text, textcolor, textsize and typeface. The galleries, tab buttons and color dialog all work on
 * this activity's private fields, which the static accessors read and write on a given instance.
 * Finishing through the done button sets RESULT_OK, while leaving with back sets no result, so the
 * caller sees a cancel.
 */
package com.belnebex.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.LinearLayout;
import android.widget.Toast;

import unnamed.TypefaceClickListener;
import unnamed.ColorClickListener;
import unnamed.ColorPickedListener;
import unnamed.ColorAdapter;
import unnamed.TypefaceAdapter;
import yuku.ambilwarna.AmbilWarnaDialog;

public class TextActivity extends Activity implements View.OnClickListener {

	private Gallery 	fontGallery;
	private Gallery 	colorGallery;
	private LinearLayout fontTabButton;
	private LinearLayout styleTabButton;
	private LinearLayout colorTabButton;
	private LinearLayout doneButton;

	private LinearLayout fontPanel;
	private LinearLayout colorPanel;

	private String			message=null;
	private EditText		messageInput=null;
	/**
	 * Sent back as the typeface extra and read there as an asset path, so a chosen font only
	 * carries over when setFontName is called; null means the default font.
	 */
	private String			fontName=null;

	private Integer[] colorIconIds = {
			R.drawable.text_color_1,R.drawable.text_color_2,R.drawable.text_color_3,
			R.drawable.text_color_4,R.drawable.text_color_5,R.drawable.text_color_6,
			R.drawable.text_color_7,R.drawable.text_color_8,R.drawable.text_color_9,
			R.drawable.text_color_10};


	public Integer[] fontIconIds = {
			R.drawable.text_font_1,R.drawable.text_font_2,R.drawable.text_font_3,R.drawable.text_font_4,
			R.drawable.text_font_5,R.drawable.text_font_6,R.drawable.text_font_7,R.drawable.text_font_8,
			R.drawable.text_font_9,R.drawable.text_font_10,R.drawable.text_font_11,R.drawable.text_font_12,
			R.drawable.text_font_13,R.drawable.text_font_14,R.drawable.text_font_15,R.drawable.text_font_16,
			R.drawable.text_font_17,R.drawable.text_font_18,R.drawable.text_font_19,R.drawable.text_font_20};


	private Typeface typeface = Typeface.DEFAULT;
	/**
	 * The same number sets the EditText size in sp here and becomes a Paint size in pixels in the
	 * caller.
	 */
	private float 	 textSize = 100;
	private	int		 textColor = Color.WHITE;
	
	/**
	 * Each static setter returns the value it stored.
	 */
	public static float setTextSize(TextActivity instance ,float textSize){
		instance.textSize = textSize;
		return textSize;
	}

	public static int setTextColor(TextActivity instance ,int textColor){
		instance.textColor = textColor;
		return textColor;
	}

	public static Typeface getTypeface(TextActivity instance) {
		return instance.typeface;
	}

	public static Typeface setTypeface(TextActivity instance,Typeface typeface) {
		instance.typeface = typeface;
		return typeface;
	}

	public static String setFontName(TextActivity instance,String fontName) {
		instance.fontName = fontName;
		return fontName;
	}

	public static EditText getMessageInput(TextActivity instance) {
		return instance.messageInput;
	}

	public static Integer[] getColorIconIds(TextActivity instance) {
		return instance.colorIconIds;
	}	

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.root_text_activity);


		messageInput = (EditText)findViewById(R.id.messageInput);
		// The input starts with the default typeface and white text at size 100, so it previews
		// the values returned if nothing is changed.
		messageInput.setTypeface(typeface);
		messageInput.setTextColor(textColor);
		messageInput.setTextSize(textSize);

		fontPanel = (LinearLayout)findViewById(R.id.layout_fontGallery);
		colorPanel = (LinearLayout)findViewById(R.id.layout_colorGallery);

		fontTabButton = (LinearLayout)findViewById(R.id.font_tab_button);
		fontTabButton.setOnClickListener(this);

		colorTabButton = (LinearLayout)findViewById(R.id.color_tab_button);
		colorTabButton.setOnClickListener(this);

		styleTabButton = (LinearLayout)findViewById(R.id.style_tab_button);
		styleTabButton.setOnClickListener(this);

		doneButton = (LinearLayout)findViewById(R.id.button_done);
		doneButton.setOnClickListener(this);

		fontGallery = (Gallery)findViewById(R.id.fontGallery);
		fontGallery.setAdapter(new TypefaceAdapter(this,this));
		fontGallery.setOnItemClickListener(new TypefaceClickListener(this));

		colorGallery = (Gallery)findViewById(R.id.colorGallery);
		colorGallery.setAdapter(new ColorAdapter(this,this));
		colorGallery.setOnItemClickListener(new ColorClickListener(this));


	}

	@Override
	public void onClick(View v) {

		switch(v.getId()){
		case R.id.font_tab_button:
			// The font and style tabs switch between the two panels; the color tab opens a dialog
			// instead.
			fontPanel.setVisibility(LinearLayout.VISIBLE);
			colorPanel.setVisibility(LinearLayout.GONE);
			break;
		case R.id.color_tab_button:
			showColorPicker();
			break;
		case R.id.style_tab_button:
			// The style tab shows the panel that holds the color gallery.
			colorPanel.setVisibility(LinearLayout.VISIBLE);
			fontPanel.setVisibility(LinearLayout.GONE);
			break;
		case R.id.button_done:
			message = messageInput.getText().toString();
			// An empty message keeps the activity open with a toast, so the caller never receives
			// empty text.
			if(message.length() == 0){
				Toast.makeText(getApplicationContext(), "Please Enter Some Message", Toast.LENGTH_SHORT).show();
			}
			else{
				Intent result = new Intent();
				result.putExtra("text", message);
				result.putExtra("textcolor", textColor);
				result.putExtra("textsize", textSize);
				result.putExtra("typeface", fontName);
				setResult(Activity.RESULT_OK, result);
				finish();
			}
		}
	}

	public void showColorPicker() {
		// The dialog always opens on green rather than on the current textColor.
		new AmbilWarnaDialog(this,Color.GREEN, new ColorPickedListener(this)).show();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}


}
