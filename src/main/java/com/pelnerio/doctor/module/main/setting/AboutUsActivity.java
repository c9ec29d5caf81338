/*
 * Shows the static about screen: onCreate loads the about layout into the base activity, then sets
 * up the back button with the about title.
 */
package com.pelnerio.doctor.module.main.setting;

import android.os.Bundle;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.module.base.BaseActivity;

public class AboutUsActivity extends BaseActivity {

	@Override
	protected void initBackButton(){
		super.initBackButton();
		setTitleText(R.string.about_pelnerio_title);
	}
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.about);
        initBackButton();
    }
    
}
