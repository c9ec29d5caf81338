/*
 * Lets the user change their password. initView binds the three input fields and attaches a submit
 * handler to the password_modify view. submitPassword checks the inputs in a fixed order and stops
 * at the first failure, showing a toast and moving focus to the field at fault. Only when every
 * check passes does it post both passwords as hex MD5 digests with a callback built on this
 * activity.
 */
package com.pelnerio.doctor.module.main.setting;

import android.os.Bundle;
import android.widget.EditText;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.common.util.DialogUtil;
import com.pelnerio.doctor.common.util.Md5Utils;
import com.pelnerio.doctor.common.util.StringUtils;
import com.pelnerio.doctor.common.util.ToastUtils;
import com.pelnerio.doctor.module.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class ChangePasswordActivity extends BaseActivity {
	 
	 private EditText oldPassword;
	 private EditText newPassword;
	 private EditText confirmPassword;
	
	 @Override
	 protected void initBackButton(){
		 super.initBackButton();
		 setTitleText(R.string.change_password_title);
	 }
	 
	 /**
	  * Only the first failing check reports, so a user with several problems sees them one at a
	  * time across repeated submits.
	  */
	 void submitPassword(){
		 String oldpass = oldPassword.getText().toString();
		 String newpass = newPassword.getText().toString();
		 String newpass2 = confirmPassword.getText().toString();
		 
		 if(StringUtils.isEmpty(oldpass)){
			 ToastUtils.show(activity, "原始密码不能为空!");
			 DialogUtil.setEditTextFocus(oldPassword);
		 }else if(StringUtils.isEmpty(newpass)){
			 ToastUtils.show(activity, "新密码不能为空!");
			 DialogUtil.setEditTextFocus(newPassword);
		 }else if(StringUtils.containsEmpty(newpass)){
			 ToastUtils.show(activity, "新密码不能包含空字符!");
			 DialogUtil.setEditTextFocus(newPassword);
		 }else if(StringUtils.getStringLength(newpass) > 20 || StringUtils.getStringLength(newpass) < 6){
			 DialogUtil.setEditTextFocus(newPassword);
			 ToastUtils.show(activity, "新密码长度应为6-20位!");
		 }else if(StringUtils.isEmpty(newpass2)){
			 // An empty confirmation gets the same message as a confirmation that differs.
			 ToastUtils.show(activity, "两次输入的新密码不一致");
			 DialogUtil.setEditTextFocus(newPassword);
		 }else if(!newpass.equals(newpass2)){
			 ToastUtils.show(activity, "两次输入的新密码不一致");
			 // A confirmation that differs, such as "abc123" against "abc124", lands here with
			 // focus on the confirmation field and an extra true argument.
			 DialogUtil.setEditTextFocus(confirmPassword,true);
		 }else{
			 // Only digests leave the device: both values go through Md5Utils.hexMD5 before they
			 // are stored under the oldpass and newpass keys.
			 Map<String, String> params = new HashMap<String, String>();
			 params.put("oldpass", Md5Utils.hexMD5(oldpass));
			 params.put("newpass", Md5Utils.hexMD5(newpass));
			 httpClient.post("https://www.doctor-service.example/docmti/changepass", params, new ChangePasswordCallback(this,this));
		 }
		 
	 }
	 
	 @Override
	 protected void initView(){
		 oldPassword = (EditText) findViewById(R.id.old_password);
		 newPassword = (EditText) findViewById(R.id.new_password);
		 confirmPassword = (EditText) findViewById(R.id.confirm_password);
		 
		 DialogUtil.setViewFunction(activity, R.id.password_modify, new SubmitFunction(this));
	 }
	 
	 @Override 
	    protected void onCreate(Bundle savedInstanceState) { 
	        super.onCreate(savedInstanceState); 
	        setContentLayout(R.layout.change_password); 
	        initView();
	        initBackButton();
	    } 
	    
}
