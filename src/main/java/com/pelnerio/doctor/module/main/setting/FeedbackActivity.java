/*
 * Collects free-text feedback and posts it to the server. onCreate attaches a click listener to
 * the submit text view. submitFeedback rejects empty input with a toast and otherwise sends the
 * text under the content key. The toolbar back button and the system back key each get their own
 * handler.
 */
package com.pelnerio.doctor.module.main.setting;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.common.util.DialogUtil;
import com.pelnerio.doctor.common.util.StringUtils;
import com.pelnerio.doctor.common.util.ToastUtils;
import com.pelnerio.doctor.module.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class FeedbackActivity extends BaseActivity{
	
	/**
	 * Holds the text read at the last submit attempt.
	 */
	private String feedbackContent;
	private TextView submitView;
	EditText feedbackInput;
	
	@Override
	protected void initBackButton(){
		super.initBackButton();
		setTitleText(R.string.feedback_title);
		setBackButtonFunction(new BackButtonFunction(this));
	}
	
	/**
	 * Only emptiness is checked, so any non-empty text is posted unchanged.
	 */
	void submitFeedback(){
		feedbackContent = feedbackInput.getText().toString();
		if(StringUtils.isEmpty(feedbackContent)){
			ToastUtils.show(activity, "反馈意见不能为空!");
		}else{
			Map<String, String> params = new HashMap<String, String>();
			params.put("content", feedbackContent);
			httpClient.post("https://www.doctor-service.example/docmti/feedBack", params, new FeedbackCallback(this,this));
		}
	}
    @Override
	public void onBackPressed() {
		DialogUtil.showNotSaveDialog(activity,feedbackInput );
	}
    
    @Override 
    protected void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState); 
        setContentLayout(R.layout.report); 
        initBackButton();
        feedbackInput = (EditText) findViewById(R.id.feedback_input);
        submitView = (TextView) findViewById(R.id.textView_feedback_submit);
        submitView.setOnClickListener(new SubmitClickListener(this));
    } 
    
}
