/*
 * Shows a web page whose url and title come from the launching intent. JavaScript is enabled, and
 * a JsBridge object is exposed to page scripts under the name remote. onCreate reads the extras
 * before it calls initBackButton, so the title is available, and subclasses override
 * initBackButton to add their own buttons. The back key steps through the page history before
 * leaving the screen. showDateView opens a date picker.
 */
package com.pelnerio.doctor.module.common;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.Time;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.common.util.StringUtils;
import com.pelnerio.doctor.module.base.BaseActivity;

public class WebViewActivity extends BaseActivity {
	WebView webView;
	ProgressBar progressBar;
	
	private String title, url;
	private final int timeoutMillis = 2000;
	final Handler handler = new WebViewHandler(this);
	
	@Override
	protected void initBackButton() {
		super.initBackButton();
		setTitleText(title);
		setBackButtonFunction(new BackButtonListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_web_view);
		
		webView = (WebView) findViewById(R.id.web_view);
		webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		progressBar = (ProgressBar) findViewById(R.id.view_loading_progress);
		Intent intent = getIntent();
		title = intent.getStringExtra("title");
		url = intent.getStringExtra("url");
		
		WebSettings setting = webView.getSettings();  
		setting.setUseWideViewPort(true);  
		setting.setBuiltInZoomControls(true);
		setting.setLoadWithOverviewMode(true);
		setting.setJavaScriptEnabled(true);
		webView.setWebViewClient(new PageWebViewClient(this));
		webView.setWebChromeClient(new ProgressWebChromeClient(this));
		webView.addJavascriptInterface(new JsBridge(this), "remote");

		webView.loadUrl(url);
		// This runs after title is read, because initBackButton uses it as the title text. A
		// subclass override runs here too, before that subclass's own onCreate code continues.
		initBackButton();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {  
		// Back first steps through the WebView history, and the activity handles it only when
		// there is none left.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {  
            webView.goBack();  
            return true;  
        }  
        return super.onKeyDown(keyCode, event);  
	}

	public void showDateView(Activity activity, String defaultValue) {
		int year, monthOfYear, dayOfMonth;
		// defaultValue must have three numeric parts separated by dashes. Fewer parts or
		// non-numeric parts throw.
		if (!StringUtils.isEmpty(defaultValue)) {
			String[] array = defaultValue.split("-");
			year = Integer.parseInt(array[0]);
			// DatePickerDialog months are zero-based, so a middle part of 3 becomes month index 2.
			// Time.month below is already zero-based.
			monthOfYear = Integer.parseInt(array[1]) - 1;
			dayOfMonth = Integer.parseInt(array[2]);
		} else {
			Time now = new Time();
			now.setToNow();
			year = now.year;
			monthOfYear = now.month;
			dayOfMonth = now.monthDay;
		}

		DatePickerDialog dialog = new DatePickerDialog(activity, new DateSetListener(this), year, monthOfYear, dayOfMonth);
		dialog.show();
	}
}
