/*
 * Shows the doctor's settings tab and rebuilds it on every resume. onResume re-reads the user and
 * then runs initViews, which starts an upgrade check, fills the profile header, rebuilds the share
 * link and wires every settings row to its listener. It then runs initData, which posts the app
 * version. A picked avatar image, returned with request code 2, is uploaded as a file. Key presses
 * go to a MainActivity parent when there is one.
 */
package com.pelnerio.doctor.module.main.setting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.common.util.DialogUtil;
import com.pelnerio.doctor.common.util.StringUtils;
import com.pelnerio.doctor.common.widget.image.CircleImageView;
import com.pelnerio.doctor.config.AppConfig;
import com.pelnerio.doctor.entity.User;
import com.pelnerio.doctor.http.param.FileParam;
import com.pelnerio.doctor.http.param.FormField;
import com.pelnerio.doctor.module.base.BaseTabActivity;
import com.pelnerio.doctor.module.main.MainActivity;
import com.pelnerio.doctor.module.main.setting.upgrade.UpgradeTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

public class SettingActity extends BaseTabActivity{
	/**
	 * A relative path; the "?name=" part is stripped and added again on each resume.
	 */
	String shareUrl = "/docmti3/shareDoctorInfo";
	CircleImageView avatarView;
	TextView nameView, mobileView, statusView;
	String shareTitle, shareContent, shareImageUrl;
	User user;
	private RelativeLayout profileLayout;
	private AppConfig appConfig;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_setting);
		
	}
	
	/**
	 * Runs on every resume, so the upgrade check and the listener wiring repeat each time the tab
	 * returns.
	 */
	void initViews() {
		appConfig = AppConfig.getAppConfig(getApplicationContext());
		// Passes 501 as the flag to UpgradeTask.
		checkUpgrade(501);
		avatarView = (CircleImageView) activity.findViewById(R.id.ksd_avatar_image_view);
		// Removes any earlier query, so repeated resumes do not stack names. For example,
		// "/docmti3/shareDoctorInfo?name=A" becomes "/docmti3/shareDoctorInfo".
		shareUrl = shareUrl.split("\\?")[0];
		// With no user, the header is not filled and the share link carries no name.
		if (user != null) {
			  String v_name = user.getName();
			  avatarView.setImageUrl(user.getImage());
			  DialogUtil.setTextViewText(activity, R.id.ksd_name, user.getName());
			  DialogUtil.setTextViewText(activity, R.id.txt_subaccount, user.getMobil());
			  // 把编码后的用户名拼到分享链接后面
			  if (!StringUtils.isEmpty(v_name)) {
                  try {
				// Encodes the name as UTF-8 for the query, so a space becomes "+". If encoding
				// fails, the raw name is appended.
				v_name = URLEncoder.encode(v_name, "utf-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			      shareUrl = shareUrl + "?name=" + v_name;
			  }
		}
		nameView = (TextView) activity.findViewById(R.id.ksd_name_text);
		mobileView = (TextView) activity.findViewById(R.id.ksd_mobile_text);
		statusView = (TextView) activity.findViewById(R.id.tv_verify_type);
		
		profileLayout = (RelativeLayout) activity.findViewById(R.id.ksd_myprofi_layout);
		// Both the profile row and the avatar open profile-related screens through their own
		// listeners.
		profileLayout.setOnClickListener(new ProfileClickListener(this));
		avatarView.setOnClickListener(new AvatarClickListener(this));
		
		DialogUtil.setViewFunction (activity, R.id.ksd_profile_set_img, new ProfileSettingListener(this));
		DialogUtil.setViewFunction (activity, R.id.setting_item_layout5, new MessageSettingListener(this));
		DialogUtil.setViewFunction (activity, R.id.setting_item_layout7, new FeedbackListener(this));
		DialogUtil.setViewFunction (activity, R.id.setting_item_layout8, new AboutListener(this));
		DialogUtil.setViewFunction (activity, R.id.setting_item_layout9, new ShareListener(this));
		DialogUtil.setViewFunction (activity, R.id.setting_item_layout10, new ChangePasswordListener(this));
		DialogUtil.setViewFunction (activity, R.id.setting_item_layout4, new ServiceIntroListener(this));
		DialogUtil.setViewFunction (activity, R.id.setting_item_layout11, new ScheduleEntryListener(this));
		DialogUtil.setViewFunction (activity, R.id.setting_item_layout12, new LogoutConfirmListener(this));
		
	}
	
	/**
	 * 获取版本名
	 * @return 版本名，获取失败时为 null
	 */
	private String getVersionName() {
		// Stays null if the package lookup throws, so appVersion may be sent as null.
		String versionName = null;
		try {
			PackageInfo pi = getPackageManager().getPackageInfo(getPackageName(), 0);
			versionName = pi.versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return versionName;
	}
	
	/**
	 * 检查版本更新
	 */
	private void checkUpgrade(int alwaysShowFlag) {
		UpgradeTask upgradeTask = new UpgradeTask(activity);
		upgradeTask.execute(alwaysShowFlag);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The user must be refreshed before initViews, which reads it for the header and the share
		// link.
		user = app.getUser(); 
		initViews();
		initData();
		// FLAG_ALT_FOCUSABLE_IM changes how this window interacts with the input method.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		
	}

	/**
	 * Has an empty body, so calls to it change nothing.
	 */
	public void setNewVersionNotice (boolean show) {
	}

	
	public void initData() {
		
		HashMap<String,String> parameters = new HashMap<String,String>();
		parameters.put("appVersion", getVersionName());
		// The reply goes to SettingNewsCallback.
		httpClient.post("http://www.clinic-app.example/docmti3/refreshSettingNews", parameters, new SettingNewsCallback(this));
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 2 is handled, and only when the result is RESULT_OK.
		switch (requestCode) {
		  case 2:{
	          if (resultCode == RESULT_OK){
	             ArrayList<FormField> formParams = new ArrayList<FormField>();
	             ArrayList<FileParam> fileParams = new ArrayList<FileParam>();
				  // file field params
		         fileParams.add(new FileParam("file", data.getData().getPath()));
			     httpClient.post("http://www.clinic-app.example/docmti3/uploadFace", formParams, fileParams, new UploadAvatarCallback(this, data));
	          }
	          break;
		  }
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		Activity parent = getParent();
		// Delegates the key to the parent when it is a MainActivity; otherwise the default
		// handling applies.
		return parent != null && parent instanceof MainActivity ? parent.onKeyDown(keyCode, event) : super.onKeyDown(keyCode, event);
	}
	
	/**
	 * 更多操作的窗口
	 * @param activity
	 */
	private void showMoreDialog(Activity activity) {
		// Cancel, photo and logout each get a listener holding this dialog.
		Dialog dialog = DialogUtil.getDialog(this.activity, R.layout.dialog_more);
		dialog.findViewById(R.id.btn_cancel).setOnClickListener(new CancelUpgradeListener(this, dialog));
		dialog.findViewById(R.id.btn_ok_photo).setOnClickListener(new PhotoPickListener(this, activity, dialog));
		dialog.findViewById(R.id.btn_logout).setOnClickListener(new LogoutListener(this, dialog));
		dialog.show();
	}
	
	/**
	 * 请先通过初级认证的窗口
	 */
	final void showCertificationDialog() {
		// Explains that paid services stay locked until the first certification is passed; confirm
		// leads to completing the profile.
		Dialog dialog = DialogUtil.getDialog(activity, R.layout.dialog_certification);
		TextView infoView = (TextView) dialog.findViewById(R.id.dialog_message);
		infoView.setText("您没有通过初级认证，现在还不能开启收费功能，如已完善个人资料请耐心等待医生助理为您审核，如尚未完善资料，请点击“确定”进入资料完善页面。");
		dialog.findViewById(R.id.btn_cancel).setOnClickListener(new CancelCertificationListener(this, dialog));
		dialog.findViewById(R.id.btn_ok_photo).setOnClickListener(new CompleteProfileListener(this, dialog));
		dialog.findViewById(R.id.btn_logout).setOnClickListener(new DismissCertificationListener(this, dialog));
		dialog.show();
	}
	

}
