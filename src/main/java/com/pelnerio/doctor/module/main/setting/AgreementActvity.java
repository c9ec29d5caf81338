/*
 * Shows the end user agreement and draws its six headings in simulated bold. onCreate loads the
 * agreement layout and sets the title through initBackButton. It then looks up six text views by
 * id and sets a flag on the paint of each one.
 */
package com.pelnerio.doctor.module.main.setting;

import android.os.Bundle;
import android.text.TextPaint;
import android.widget.TextView;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.module.base.BaseActivity;

public class AgreementActvity extends BaseActivity{
	
	private TextView textView1;
	private TextView textView2;
	private TextView textView3;
	private TextView textView4;
	private TextView textView5;
	private TextView textView6;
	
	@Override
	protected void initBackButton(){
		super.initBackButton();
		setTitleText(R.string.end_user_agreement_title);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.agreement);
		initBackButton();
		
		textView1 = (TextView) findViewById(R.id.textView1);
		textView2 = (TextView) findViewById(R.id.textView2);
		textView3 = (TextView) findViewById(R.id.textView3);
		textView4 = (TextView) findViewById(R.id.textView4);
		textView5 = (TextView) findViewById(R.id.textView5);
		textView6 = (TextView) findViewById(R.id.textView6);
		
		// getPaint returns the paint the TextView draws with, so changing it here changes how the
		// text already in the view is rendered.
		TextPaint paint1 = textView1.getPaint();
		TextPaint paint2 = textView2.getPaint();
		TextPaint paint3 = textView3.getPaint();
		TextPaint paint4 = textView4.getPaint();
		TextPaint paint5 = textView5.getPaint();
		TextPaint paint6 = textView6.getPaint();
		
		// Fake bold thickens strokes while drawing, so it works even when the font has no bold
		// face.
		paint1.setFakeBoldText(true);
		paint2.setFakeBoldText(true);
		paint3.setFakeBoldText(true);
		paint4.setFakeBoldText(true);
		paint5.setFakeBoldText(true);
		paint6.setFakeBoldText(true);

	}
}
