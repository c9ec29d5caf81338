/*
 * Builds the settings hub. onCreate reads the current user from app, then initView appends the
 * user's encoded name to the share path, loads AppConfig and attaches a handler object to each
 * settings row. startUpgrade and logout are the two actions defined alongside those rows. logout
 * writes to appConfig, which is set only in initView, so it needs onCreate to have finished first.
 */
package com.pelnerio.doctor.module.main.setting;

import android.os.Bundle;
import android.widget.Button;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.config.AppConfig;
import com.pelnerio.doctor.common.util.ActivityNavigator;
import com.pelnerio.doctor.common.util.DialogUtil;
import com.pelnerio.doctor.common.util.StringUtils;
import com.pelnerio.doctor.entity.User;
import com.pelnerio.doctor.module.base.BaseActivity;
import com.pelnerio.doctor.module.main.MainActivity;
import com.pelnerio.doctor.module.main.setting.upgrade.UpgradeTask;
import com.pelnerio.doctor.module.splash.LoginActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class MoreActivity extends BaseActivity{
	 private User user;
	 private Button logoutButton;
	 /**
	  * A relative path; initView appends a name query parameter when the user has a non-empty
	  * name.
	  */
	 String shareUrl = "/docmti3/shareDoctorInfo";
	 AppConfig appConfig;
	 
    /**
     * The upgrade type is passed straight to UpgradeTask.execute.
     */
    final void startUpgrade(int type){
  	  new UpgradeTask(activity).execute(type);
    }
    
    final void logout(){
	  // The steps run in order: app.logout clears the session, the "logout" flag is set to true in
	  // appConfig, the login screen opens, and then the static MainActivity instance and this
	  // screen are finished.
	  app.logout();
	  
	  appConfig.putBoolean("logout", true);
	  ActivityNavigator.switchTo(activity, LoginActivity.class);
	  MainActivity.mainInstance.finish();
	  finish();
    }
    
    @Override
	protected void initBackButton(){
		super.initBackButton();
		setTitleText(R.string.doctor_more_title);
	}

	@Override
	  protected void initView(){
	      
	        if(null != user){
	      	  String name = user.getName();
	     		 if(!StringUtils.isEmpty(name)){
	     			 try {
	     				 // URLEncoder uses form encoding, so "Dr A" becomes "Dr+A". UTF-8 is
	     				 // always supported, and the catch exists only because the exception is
	     				 // checked.
	     				 name = URLEncoder.encode(name,"utf-8");
	     			 } catch (UnsupportedEncodingException e) {
	     				e.printStackTrace();
	     			 }
	     			 shareUrl += "?name=" + name;
	     		 }
	      }
	        // This is the only place appConfig is assigned.
	        appConfig = AppConfig.getAppConfig(getApplicationContext());
	        
	        DialogUtil.setViewFunction(activity, R.id.diagnosis_speed,new DiagnosisSpeedFunction(this));
	        
	        DialogUtil.setViewFunction(activity, R.id.patientnumber,new PatientNumberFunction(this));
	        
	        DialogUtil.setViewFunction(activity, R.id.doctor_change_id,new DoctorChangeIdFunction(this));
	        
	        DialogUtil.setViewFunction(activity, R.id.account_security,new AccountSecurityFunction(this));
	        
	        DialogUtil.setViewFunction(activity, R.id.sync_with_mobile_phones,new SyncWithMobilePhonesFunction(this));
	        
			// The quit view is cast to Button so a click listener can be set on it directly,
			// unlike the other rows.
			logoutButton = (Button) DialogUtil.getView(activity, R.id.quit);
	        logoutButton.setOnClickListener(new LogoutClickListener(this));
	        
	        DialogUtil.setViewFunction(activity, R.id.commentItem,new CommentItemFunction(this));
	        
	        DialogUtil.setViewFunction(activity, R.id.feedbackitem,new FeedbackItemFunction(this));
	        
	        DialogUtil.setViewFunction(activity, R.id.about,new AboutFunction(this));
		}

	 @Override 
	    protected void onCreate(Bundle savedInstanceState) { 
	        super.onCreate(savedInstanceState); 
	        setContentLayout(R.layout.more); 
	        initBackButton();
	        // user must be read before initView, which uses it to build shareUrl.
	        user = app.getUser();
	        initView();
	    }
}
