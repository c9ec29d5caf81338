/*
 * Shows a credits value passed in by the caller and offers a save action. initBackButton sets the
 * title, the save label and the save handler. initView copies the intent's "credits" string extra
 * into doctor_credits_text.
 */
package com.pelnerio.doctor.module.main.setting;

import android.os.Bundle;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.common.util.DialogUtil;
import com.pelnerio.doctor.module.base.BaseActivity;

public class CreditActivity extends BaseActivity{
	
	@Override
	protected void initBackButton(){
		super.initBackButton();
		setTitleText(R.string.doctor_credits_title);
		setSaveText(R.string.doctor_credits_save);
		setSaveFunction(new SaveFunction(this));
	};
	
	@Override
	protected void initView(){
		super.initView();
		// getStringExtra returns null when the caller sent no "credits" extra, and that null is
		// passed on as is.
		DialogUtil.setTextViewText(activity, R.id.doctor_credits_text, getIntent().getStringExtra("credits"));
	}
	
 @Override 
    protected void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState); 
        setContentLayout(R.layout.doctor_credit); 
        initBackButton();
        initView();
    }
}
