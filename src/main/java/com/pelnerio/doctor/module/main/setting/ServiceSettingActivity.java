/*
 * Lets a doctor switch each paid service on or off and set its price, then save the prices or
 * leave the screen. onCreate reads the user, decides from the doctor's title whether remote
 * consultation is offered, builds the views and posts a load request. It attaches the switch
 * listeners last. Each switch toggle posts that service's open or close state at once and unlocks
 * or locks its price field. Saving checks each enabled price against its range and then posts all
 * six prices. The back key compares the fields with the original* values, and
 * finishWithScheduleCheck reads scheduleStatus, so both must be set before the user leaves.
 */
package com.pelnerio.doctor.module.main.setting;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;
import android.text.InputFilter;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.common.util.ActivityNavigator;
import com.pelnerio.doctor.common.util.DialogUtil;
import com.pelnerio.doctor.common.util.KeyboardUtil;
import com.pelnerio.doctor.common.util.NetworkUtil;
import com.pelnerio.doctor.common.util.StringUtils;
import com.pelnerio.doctor.common.util.ToastUtils;
import com.pelnerio.doctor.common.widget.SwitchButton;
import com.pelnerio.doctor.config.AppConfig;
import com.pelnerio.doctor.entity.User;
import com.pelnerio.doctor.module.base.BaseActivity;
import com.pelnerio.doctor.module.main.setting.schedule.ScheduleSettingActivity;

import java.util.HashMap;

/**
 * @function 收费设置
 */
public class ServiceSettingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener{
	/**
	 * One switch per service; onCheckedChanged tells them apart by view id.
	 */
	SwitchButton graphicSwitch, mobileConsultSwitch, privateMonthSwitch, privateYearSwitch, videoSwitch, remoteSwitch;
	EditText graphicPriceEdit, mobileConsultPriceEdit, privateMonthPriceEdit, privateYearPriceEdit, videoPriceEdit, remotePriceEdit;
	/**
	 * Refilled from the edit texts each time back is pressed or prices are saved, so they hold the
	 * latest typed text.
	 */
	String graphicPrice, mobileConsultPrice, privateMonthPrice, privateYearPrice, videoConsultPrice, remotePrice;
	/**
	 * Baseline texts the back key compares against; the exit dialog appears on any difference.
	 */
	String originalGraphicPriceText, originalGraphicPrice, originalMonthlyPrice, originalYearlyPrice, originalVideoPrice, originalRemotePrice;
	/**
	 * Compared to "0" when leaving with a private-doctor plan on, so it must be non-null whenever
	 * either private-doctor switch is checked.
	 */
	String scheduleStatus;
	/**
	 * Taken once in onCreate and never refreshed, so a later change in connectivity does not
	 * change how back behaves.
	 */
	boolean isNetworkAvailable;
	private String title;
	private AppConfig appConfig;
	User user;
	boolean graphicSwitchOn, mobileSwitchOn, monthSwitchOn, yearSwitchOn, videoSwitchOn, remoteSwitchOn;
	/**
	 * Gates both the visibility of the remote section and the validation of the remote price.
	 */
	private boolean hasFeeTitle = false;
	private LinearLayout remoteLayout;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_service_setting);
		appConfig = AppConfig.getAppConfig(getApplicationContext());
		user = app.getUser();
		// The title must exactly equal one of two string resources; an empty or null title leaves
		// remote consultation hidden.
		this.title = user.getTitle();
		// 职称符合时开放远程会诊
		if (!StringUtils.isEmpty(title) 
				&& (title.equals(getResources().getString(R.string.doctor_title_1)) || title.equals(getResources().getString(R.string.doctor_title_9)))) {
			hasFeeTitle = true;
		}
		// The setup dialog is requested before the views are built when the user's services have
		// not been set yet.
		if (!user.isServiceSet()) {
			showServiceDialog(activity);
		}
		// 初始化控件
		initView();	
		// 标题栏及返回按钮
		initBackButton();
		if (!NetworkUtil.isNetworkAvailable(activity)) {
			isNetworkAvailable = false;
		} else {
			isNetworkAvailable = true;
		}
		// 加载服务设置
		loadServiceSettings();
		// 设置监听器
		setListeners();
	}
	
	/**
	 * 设置监听器
	 */
	@Override
	protected void setListeners() {
		super.setListeners();
		graphicSwitch.setOnCheckedChangeListener(this);
		mobileConsultSwitch.setOnCheckedChangeListener(this);
		privateMonthSwitch.setOnCheckedChangeListener(this);
		privateYearSwitch.setOnCheckedChangeListener(this);
		videoSwitch.setOnCheckedChangeListener(this);
		remoteSwitch.setOnCheckedChangeListener(this);
	}
	
	/**
	 * 初始化视图
	 */
	@Override
	protected void initView() {
		super.initView();
		// 图文咨询开关
		graphicSwitch = (SwitchButton) findViewById(R.id.set_graphic_consult_switch);
		// 图文咨询价格
		graphicPriceEdit = (EditText) findViewById(R.id.set_graphic_consult_price_edit);
		// 电话咨询开关
		mobileConsultSwitch = (SwitchButton) findViewById(R.id.set_mobile_consult_switch);
		// 电话咨询价格
		mobileConsultPriceEdit = (EditText) findViewById(R.id.set_mobile_consult_price_edit);
		// Wires the service phone button; the listener receives this activity.
		DialogUtil.setViewFunction(activity, R.id.set_service_phont_btn, new ServicePhoneListener(this));
		// 私人医生（包月）开关
		privateMonthSwitch = (SwitchButton) findViewById(R.id.set_private_month_doctor_switch);
		// 私人医生（包月）价格
		privateMonthPriceEdit = (EditText) findViewById(R.id.set_private_month_doctor_price_edit);
		// 私人医生（包年）开关
		privateYearSwitch = (SwitchButton) findViewById(R.id.set_private_year_doctor_switch);
		// 私人医生（包年）价格
		privateYearPriceEdit = (EditText) findViewById(R.id.set_private_year_doctor_price_edit);
		// 视频咨询开关
		videoSwitch = (SwitchButton) findViewById(R.id.set_video_consult_switch);
		// 视频咨询价格
		videoPriceEdit = (EditText) findViewById(R.id.set_video_consult_price_edit);
		// 远程会诊区域
		remoteLayout = (LinearLayout) findViewById(R.id.set_remote_consult_layout);
		// Only ever made visible; without a matching title the layout keeps its XML default.
		if (hasFeeTitle) {
			// 职称符合时显示远程会诊
			remoteLayout.setVisibility(View.VISIBLE);
		}
		// 远程会诊开关
		remoteSwitch = (SwitchButton) findViewById(R.id.set_remote_consult_switch);
		// 远程会诊价格
		remotePriceEdit = (EditText) findViewById(R.id.set_remote_consult_price_edit);
		DialogUtil.setViewFunction(activity, R.id.call_consumer_change_intent, new CallServiceListener(this));
	}
	
	@Override
	protected void initBackButton() {
		super.initBackButton();
		setTitleText(R.string.setting_group_2_title_1);
		setBackButtonFunction(new BackButtonListener(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back event of a press counts (repeat count 0), so holding the key does
		// not open repeated dialogs.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			// Offline, the screen closes at once with no comparison and no save prompt.
			if (!isNetworkAvailable) {
				finish();
			} else {
				// 图文咨询价格
				graphicPrice = graphicPriceEdit.getText().toString();
				// 电话咨询价格
				mobileConsultPrice = mobileConsultPriceEdit.getText().toString();
				// 私人医生（包月）价格
				privateMonthPrice = privateMonthPriceEdit.getText().toString();
				// 私人医生（包年）价格
				privateYearPrice = privateYearPriceEdit.getText().toString();
				// 视频咨询价格
				videoConsultPrice = videoPriceEdit.getText().toString();
				// 远程会诊价格
				remotePrice = remotePriceEdit.getText().toString();
				// If every field still equals its baseline, the screen leaves without prompting.
				// For example, graphic "50" against a baseline of "50", with the rest unchanged,
				// leads to finishWithScheduleCheck. A single changed field shows the exit dialog
				// instead.
				if (graphicPrice.equals(originalGraphicPriceText) && 
						mobileConsultPrice.equals(originalGraphicPrice) && 
						privateMonthPrice.equals(originalMonthlyPrice) && 
						privateYearPrice.equals(originalYearlyPrice) && 
						videoConsultPrice.equals(originalVideoPrice) && 
						remotePrice.equals(originalRemotePrice)) {
					finishWithScheduleCheck();
				} else {
					showExitDialog(activity);
				}
			}
        } else {   
            return super.onKeyDown(keyCode, event);   
        }   
		// Back is consumed here in both branches; every other key goes to the superclass.
		return true;   
	}
	
	/**
	 * 收费设置弹窗
	 * @param activity
	 */
	private void showServiceDialog(Activity activity) {
		// Built from the activity field, not the parameter; cancel and confirm each get their own
		// listener holding the dialog.
		Dialog dialog = DialogUtil.getDialog(this.activity, R.layout.dialog_service_setting);
		dialog.findViewById(R.id.btn_cancel).setOnClickListener(new CancelDialogListener(this, dialog));
		dialog.findViewById(R.id.set_confirm_btn).setOnClickListener(new ConfirmDialogListener(this, dialog));
		dialog.show();
	}

	/**
	 * 设置输入框输入模式
	 * @param editText
	 */
	private void setInputMode(EditText editText, boolean value) {
		// Enabled fields get PriceInputFilter and a number keyboard. Disabled fields get
		// LockedInputFilter, a hidden cursor and TYPE_NULL, so no soft keyboard opens.
		if (value) {
			editText.setFilters(new InputFilter[] {new PriceInputFilter(this)});
			editText.setCursorVisible(true);
			editText.setInputType(InputType.TYPE_CLASS_NUMBER);
		} else {
			editText.setFilters(new InputFilter[] {new LockedInputFilter(this)});
			editText.setCursorVisible(false);
			editText.setInputType(InputType.TYPE_NULL);
		}
	}

	/**
	 * 提交服务开关
	 */
	private void postServiceSwitch(String serviceType, String swit) {
		// "swit" is "1" for on and "0" for off, as mapped in onCheckedChanged.
		HashMap<String,String> parameters = new HashMap<String,String>();
		parameters.put("serviceType", serviceType);
		parameters.put("swit", swit);
		// One request per toggle, with no batching; the reply goes to ServiceSwitchCallback.
		httpClient.post("http://www.clinic-app.example/docmti/openOrCloseService", parameters, new ServiceSwitchCallback(this, this));
	}
	
	/**
	 * The cancel button, the close icon and the confirm button each get a listener; the close
	 * icon's listener is a BackPressListener.
	 */
	final void showExitDialog(Activity activity) {
        Dialog dialog = DialogUtil.getDialog(this.activity, R.layout.dialog_service_setting_exit);
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DialogCancelListener2(this, dialog));
        dialog.findViewById(R.id.ib_close).setOnClickListener(new BackPressListener(this));
        dialog.findViewById(R.id.set_exit_confirm_btn).setOnClickListener(new ConfirmExitListener(this, dialog));
        dialog.show();
    }
	
	/**
	 * 加载服务设置
	 */
	private void loadServiceSettings() {
		// Sends an empty parameter map; the reply goes to LoadSettingsCallback.
		HashMap<String,String> parameters = new HashMap<String,String>();
		httpClient.post("http://www.clinic-app.example/docmti/doctorServiceSet", parameters, new LoadSettingsCallback(this, this));
	}
	
	/**
	 * 保存收费设置
	 */
	final void saveServicePrices() {
		// 图文咨询价格
		graphicPrice = graphicPriceEdit.getText().toString();
		// 电话咨询价格
		mobileConsultPrice = mobileConsultPriceEdit.getText().toString();
		// 私人医生（包月）价格
		privateMonthPrice = privateMonthPriceEdit.getText().toString();
		// 私人医生（包年）价格
		privateYearPrice = privateYearPriceEdit.getText().toString();
		// 视频咨询价格
		videoConsultPrice = videoPriceEdit.getText().toString();
		// 远程会诊价格
		remotePrice = remotePriceEdit.getText().toString();
		// flagA stops at the first invalid price, so only one toast shows and nothing is posted.
		// For example, graphic on with "1000" fails the 999 limit, and the later checks are
		// skipped.
		boolean flagA = true;
		// A switched-off service skips validation, but its text is still posted below.
		if (graphicSwitch.isChecked()) {
			if (StringUtils.isEmpty(graphicPrice) || Float.valueOf(graphicPrice) < 0 || Float.valueOf(graphicPrice) > 999) {
				flagA = false;
				ToastUtils.show(activity, "图文咨询价格范围：0~999元");
			}
		}
		if (flagA && mobileConsultSwitch.isChecked()) {
			if (StringUtils.isEmpty(mobileConsultPrice) || Float.valueOf(mobileConsultPrice) < 0 || Float.valueOf(mobileConsultPrice) > 9999) {
				flagA = false;
				ToastUtils.show(activity, "电话咨询价格范围：0~9999元");
			}
		}
		if (flagA && privateMonthSwitch.isChecked()) {
			// The private-doctor, video and remote plans start at 1, while graphic and phone
			// consults accept 0.
			if (StringUtils.isEmpty(privateMonthPrice) || Float.valueOf(privateMonthPrice) < 1 || Float.valueOf(privateMonthPrice) > 999) {
				flagA = false;
				ToastUtils.show(activity, "私人医生（包月）价格范围：1~999元");
			}
		}
		if (flagA && privateYearSwitch.isChecked()) {
			if (StringUtils.isEmpty(privateYearPrice) || Float.valueOf(privateYearPrice) < 1 || Float.valueOf(privateYearPrice) > 9999) {
				flagA = false;
				ToastUtils.show(activity, "私人医生（包年）价格范围：1~9999元");
			}
		}
		if (flagA && videoSwitch.isChecked()) {
			if (StringUtils.isEmpty(videoConsultPrice) || Float.valueOf(videoConsultPrice) < 1 || Float.valueOf(videoConsultPrice) > 9999) {
				flagA = false;
				ToastUtils.show(activity, "视频咨询价格范围：1~9999元");
			}
		}
		// The remote price is validated only for doctors whose title qualifies.
		if (flagA  && hasFeeTitle && remoteSwitch.isChecked()) {
			if (StringUtils.isEmpty(remotePrice) || Float.valueOf(remotePrice) < 1 || Float.valueOf(remotePrice) > 9999) {
				flagA = false;
				ToastUtils.show(activity, "远程会诊价格范围：1~9999元");
			}
		}
		if (flagA) {
			// All six prices are sent whatever their switch state; the reply goes to
			// SavePriceCallback.
			HashMap<String,String> parameters = new HashMap<String,String>();
			parameters.put("graphicPrice", graphicPrice);
			parameters.put("mobileConsultPrice", mobileConsultPrice);
			parameters.put("privateDoctorMonth", privateMonthPrice);
			parameters.put("privateDoctorYear", privateYearPrice);
			parameters.put("videoConsultPrice", videoConsultPrice);
			parameters.put("remotePrice", remotePrice);
			httpClient.post("http://www.clinic-app.example/docmti/saveDoctorServiceSetPrice", parameters, new SavePriceCallback(this, this));
		}
	}
	
	/**
	 * 包月或包年开启且排班状态为"0"时，先跳转到排班设置界面，再关闭当前界面
	 */
	final void finishWithScheduleCheck() {
		// If either private-doctor plan is on and scheduleStatus is "0", the schedule screen opens
		// before this one finishes; otherwise the screen just finishes.
		if (privateMonthSwitch.isChecked() || privateYearSwitch.isChecked()) {
			if (scheduleStatus.equals("0")) {
				ActivityNavigator.switchTo(activity, ScheduleSettingActivity.class);
			}
		}
		finish();
	}

	/**
	 *@return true 手机里有服务号码，false 手机里没有服务号码
	 */
	public boolean isExistServiceContact() {
		// Looks up phone rows whose NUMBER exactly equals the fixed service number, fetching only
		// the display name.
		String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME};		
        String where = ContactsContract.CommonDataKinds.Phone.NUMBER + " = '4000000000'"; 
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
        		projection, where, null, null);
        // A null cursor counts as absent; one or more matching rows counts as present.
        if (cursor != null) {  
            if (cursor.getCount() == 0) {  
                return false;  
            } else {  
                return true;  
            }  
        }
        return false;
	}
	
	/**
	 * 添加服务号码到手机
	 */
	public boolean addServiceContact() {
	    // First inserts an empty raw contact to get its id. The name row and the phone row are
	    // then tied to that id through RAW_CONTACT_ID.
	    boolean flag = true;  
	    ContentValues values = new ContentValues();  
	    Uri rawContactUri = getContentResolver().insert(RawContacts.CONTENT_URI, values);  
	    
	    if (rawContactUri != null) {
	        long rawContactId = ContentUris.parseId(rawContactUri);  
	        // 向data表插入姓名数据  
	        values.clear();  
	        values.put(Data.RAW_CONTACT_ID, rawContactId);  
	        values.put(Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE);  
	        values.put(StructuredName.GIVEN_NAME, "康安客服电话");  
	        // The result of the name insert is not checked; only the phone insert decides the
	        // return value.
	        getContentResolver().insert(android.provider.ContactsContract.Data.CONTENT_URI, values); 
	        
	        // 向data表插入电话数据  
	        values.clear();  
	        values.put(Data.RAW_CONTACT_ID, rawContactId);  
	        values.put(Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE);  
	        values.put(Phone.NUMBER, "4000000000");  
	        values.put(Phone.TYPE, Phone.TYPE_MOBILE);  

	        Uri insertUri = getContentResolver().insert(android.provider.ContactsContract.Data.CONTENT_URI, values); 
	        
			// True only when both the raw contact and the phone row were inserted.
			if (insertUri != null) {
				flag = true;
			} else {
				flag = false;
			}
		} else {
			flag = false;
		}
		return flag;  
	  }

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		 // Converts the checked state to 1 or 0 for the request.
		 int isChecked2;
		 if (isChecked) {
			 isChecked2 = 1;
		 } else {
			 isChecked2 = 0;
		 }
	     // Service type codes are graphic 1, phone 2, video 3, monthly plan 4, yearly plan 5 and
	     // remote 6; video is 3 even though it comes fifth on screen.
	     switch(buttonView.getId()) {
		     case R.id.set_graphic_consult_switch:
		    	 setInputMode(graphicPriceEdit, isChecked);
		    	 postServiceSwitch(String.valueOf(1), String.valueOf(isChecked2));
		         break;
		     case R.id.set_mobile_consult_switch:
		    	 setInputMode(mobileConsultPriceEdit, isChecked);
		    	 postServiceSwitch(String.valueOf(2), String.valueOf(isChecked2));
		         break;
		     case R.id.set_private_month_doctor_switch:
		    	 setInputMode(privateMonthPriceEdit, isChecked);
		    	 postServiceSwitch(String.valueOf(4), String.valueOf(isChecked2));
		         break;
		     case R.id.set_private_year_doctor_switch:
		    	 setInputMode(privateYearPriceEdit, isChecked);
		    	 postServiceSwitch(String.valueOf(5), String.valueOf(isChecked2));
		         break;
		     case R.id.set_video_consult_switch:
		    	 setInputMode(videoPriceEdit, isChecked);
		    	 postServiceSwitch(String.valueOf(3), String.valueOf(isChecked2));
		         break;
		     case R.id.set_remote_consult_switch:
		    	 setInputMode(remotePriceEdit, isChecked);
		    	 postServiceSwitch(String.valueOf(6), String.valueOf(isChecked2));
		         break;
	     }
	     // Switching off hides the keyboard, since the field just became read-only.
	     if (!isChecked) {
		     KeyboardUtil.hideSoftInputMode(activity, buttonView);
	     }
	}
}
