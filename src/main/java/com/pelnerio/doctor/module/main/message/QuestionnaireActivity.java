/*
 * Hosts a QuestionnaireFragment in the content layout and adds it only on first creation, because
 * after a restore the fragment manager already holds it. It also sets result code 20 for the
 * caller and wires the close icon to a CloseClickListener.
 */
package com.pelnerio.doctor.module.main.message;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.module.base.BaseActivity;
import com.pelnerio.doctor.module.main.setting.message.QuestionnaireFragment;

public class QuestionnaireActivity extends BaseActivity {
	
	private QuestionnaireFragment fragment;

	private void addQuestionnaireFragment(){
		FragmentTransaction ft = this.getSupportFragmentManager().beginTransaction();
		if(fragment == null){
			fragment = new QuestionnaireFragment();
		}
		ft.add(R.id.contentLayout, fragment);
		ft.commit();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.setContentView(R.layout.activity_questionnaire);
		// 转换布局

		if (savedInstanceState == null) {
			addQuestionnaireFragment();
		}
		// Result code 20 is set before any user action, so the caller gets it unless something
		// later sets another result.
		this.setResult(20);

		findViewById(R.id.iv_close).setOnClickListener(new CloseClickListener(this));
	}
}
