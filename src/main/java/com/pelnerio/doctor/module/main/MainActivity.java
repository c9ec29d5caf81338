/*
 * Hosts the app's five main screens as tabs, each backed by its own activity and built from
 * parallel arrays of classes, icons and titles. The message tab's indicator carries an
 * unread-count view and the medical tab's carries a red dot. Both views are kept in fields so that
 * setMessageCount, setMedicalRecord and the refresh methods can update them later. The instance
 * registers itself in a static field and with the application object. Tab changes track whether
 * the medical tab is showing, and the back key needs two presses to exit.
 */
package com.pelnerio.doctor.module.main;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.app.AshineApplication;
import com.pelnerio.doctor.common.util.ActivityManager2;
import com.pelnerio.doctor.common.util.DialogUtil;
import com.pelnerio.doctor.module.main.followup.FollowupActivity;
import com.pelnerio.doctor.module.main.medical.MedicalTabActivity;
import com.pelnerio.doctor.module.main.message.MessageTabActivity;
import com.pelnerio.doctor.module.main.patient.MyPatientTabActivity;
import com.pelnerio.doctor.module.main.setting.SettingActity;

// 私信在Tab中也需要显示数字
public class MainActivity extends TabActivity implements TabHost.OnTabChangeListener {
	
	private LayoutInflater inflater;
	public static Activity mainInstance;
	private TabHost tabHost = null;
	
	private ImageView redMedicalImg;
	private TextView tvMessageCnt;
	
	/**
	 * tabIcons, cls and tabTitles are indexed alike. The loop runs over cls, so the other two need
	 * at least as many entries.
	 */
	private final int[] tabIcons = {R.drawable.selector_main_tab_message, R.drawable.selector_main_tab_patient, R.drawable.selector_main_tab_followup, R.drawable.selector_main_tab_medical, R.drawable.selector_main_tab_settings};
	private final Class<?>[] cls = { MessageTabActivity.class, MyPatientTabActivity.class, FollowupActivity.class,
			MedicalTabActivity.class, SettingActity.class };

	/**
	 * True while the medical tab is the current one. onTabChanged updates it.
	 */
	public boolean isInMedicalRecord = true;
	/**
	 * Time of the last back press that showed the exit hint; it starts at 0.
	 */
	private long exitTime;
	
	private final String[] tabTitles = DialogUtil.getStringArray(R.array.main_tabs_title);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		inflater = getLayoutInflater();
		mainInstance = this;
		tabHost = getTabHost();
		tabHost.setOnTabChangedListener(this);
		getResources();
		((AshineApplication)getApplication()).setMainActivity(this);

		TabHost.TabSpec tSpecial;
		for (int i = 0; i < cls.length; i++) {
			// Tabs 0 and 3 get indicators whose badge views are stored in fields, and the rest use
			// the plain layout.
			if (i == 0) {
				// Tab titles also serve as tab tags, and onTabChanged compares against them.
				tSpecial = tabHost.newTabSpec(tabTitles[i]).setIndicator(setupMessageView());
			} else if (i == 3) {
				tSpecial = tabHost.newTabSpec(tabTitles[i]).setIndicator(setupRedMedicalView());
			} else {
				tSpecial = tabHost.newTabSpec(tabTitles[i]).setIndicator(setupView(i));
			}
			
			tSpecial.setContent(new Intent(this, cls[i]));
			tabHost.addTab(tSpecial);
		}
		tabHost.setCurrentTab(0);
	}
	
	/**
	 * 消息通知相关
	 */
	private View setupMessageView() {
		View view = inflater.inflate(R.layout.view_tab_red_count, null);
		tvMessageCnt = (TextView) view.findViewById(R.id.tv_common_count_display);
		TextView classesText = (TextView) view.findViewById(R.id.tv_tab_title);
		ImageView educationImage = (ImageView) view.findViewById(R.id.iv_tab_icon);
		classesText.setText(tabTitles[0]);
		educationImage.setImageResource(tabIcons[0]);
		return view;
	}

	private View setupView(int i) {
		View view = inflater.inflate(R.layout.view_tab_common, null);
		TextView classesText = (TextView) view.findViewById(R.id.tv_tab_title);
		ImageView educationImage = (ImageView) view.findViewById(R.id.iv_tab_icon);
		classesText.setText(tabTitles[i]);
		educationImage.setImageResource(tabIcons[i]);
		return view;
	}
	
	private View setupRedMedicalView() {
		View view = inflater.inflate(R.layout.view_tab_red_dot, null);
		redMedicalImg = (ImageView) view.findViewById(R.id.iv_tab_medical_red_dot);
		TextView classesText = (TextView) view.findViewById(R.id.tv_tab_medical_title);
		ImageView educationImage = (ImageView) view.findViewById(R.id.iv_tab_medical_icon);
		classesText.setText(tabTitles[3]);
		educationImage.setImageResource(tabIcons[3]);
		return view;
	}

	/**
	 * tvMessageCnt is assigned only while onCreate builds the message tab, so this works only
	 * after that.
	 */
	public void setMessageCount(int unreadMsgCnt){
		DialogUtil.setMessageCount(tvMessageCnt, unreadMsgCnt);
	}

	public void setMedicalRecord(final String hasNewMedical) {
		// Only the string 1 shows the dot; null or any other value hides it.
		if ("1".equals(hasNewMedical)) {
			DialogUtil.isShow(true, redMedicalImg);
		} else {
			DialogUtil.isShow(false, redMedicalImg);
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		tabHost = null;
	}
	
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A repeat count of 0 ignores auto-repeats from a held key, so one long press counts once.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			// A press more than 1500 ms after the last hint shows the hint again and is consumed,
			// while a press within 1500 ms exits. For example, presses 1000 ms apart exit, but
			// presses 2000 ms apart only show the hint again.
			if ((System.currentTimeMillis() - exitTime) > 1500) {
				Toast.makeText(MainActivity.this, "再按一次返回键退出医生助手", Toast.LENGTH_SHORT).show();
				exitTime = System.currentTimeMillis();
				return true;
			} else {
				// After exitApp the key still falls through to super.onKeyDown.
				ActivityManager2.getActivityManager().exitApp();
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	
	@Override
	public void onTabChanged(String tabId) {
		// Entering the medical tab clears its red dot, and switching to any other tab clears the
		// flag.
		if(tabTitles[3].equals(tabId)){
			DialogUtil.isShow(false, redMedicalImg);
			isInMedicalRecord = true;
		}else{
			isInMedicalRecord = false;
		}
	}
	
	public void putToList(Bundle bundle){}
	
	/**
	 * 检查最新病历夹,并显示提示
	 */
	public void checkRefresh(final View redPoint) {
		((AshineApplication)getApplication()).getVolleyHttpClient()
				.post("http://www.server.example/docmti3/isHaveNewMedical", new NewMedicalCallback(this, redPoint));
	}
	
	/**
	 * Asks the server about new medical records and passes the medical tab's dot view to the
	 * callback.
	 */
	public void refreshNewMedical(){
		checkRefresh(redMedicalImg);
	}
	
	public void setmRedNewMedicalShow(){
		DialogUtil.isShow(true, redMedicalImg);
	}
}
