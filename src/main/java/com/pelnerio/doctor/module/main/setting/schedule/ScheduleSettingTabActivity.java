/*
 * Hosts two tabs, visit times and announcements, each backed by a fragment placed into its own
 * container. onCreate builds both tab indicators from tab_view, selects the first tab and adds
 * ScheduleFragment. onTabChanged adds the announcement fragment when its tab is first chosen and
 * shows the add button only on that tab. The back button and the back key both go through
 * backFunction, which asks the schedule fragment whether to close at once, ask about unsaved edits
 * or show its schedule dialog.
 */
package com.pelnerio.doctor.module.main.setting.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TabHost;
import android.widget.TabHost.OnTabChangeListener;
import android.widget.TabHost.TabSpec;
import android.widget.TextView;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.common.util.DialogUtil;
import com.pelnerio.doctor.module.base.BaseTabActivity;

/**
 * 出诊设置界面
 * 
 * 
 */
@Deprecated
public class ScheduleSettingTabActivity extends BaseTabActivity implements
OnTabChangeListener {
	
	private TabHost tabHost;
	/**
	 * Tab tags come from string resources and serve as both the visible label and the fragment tag
	 * that backFunction and showFragment look up.
	 */
	private String scheduleTabTag;
	private String announcementTabTag;
	private LayoutInflater inflater;
	private ScheduleFragment scheduleFragment;
	private AnnouncementFragment announcementFragment;
	private TextView actionButton;

	private void setupTabs() {
		tabHost.setup();
		tabHost.addTab(createTabSpec(scheduleTabTag, R.id.schedule_fragment));
		tabHost.addTab(createTabSpec(announcementTabTag,
				R.id.announcement_fragment));
	}

	private TabHost.TabSpec createTabSpec(String tabTag, int vid) {
		// The tag becomes the indicator text and the TabSpec tag; vid is the container view shown
		// when the tab is selected.
		View view = (View) inflater.inflate(R.layout.tab_view, null);
		TextView textView = (TextView) view.findViewById(R.id.title);
		textView.setText(tabTag);
		TabSpec tabSpec = tabHost.newTabSpec(tabTag);
		tabSpec.setIndicator(view);
		tabSpec.setContent(vid);
		return tabSpec;
	}
	
	protected void initBackButton() {
		DialogUtil.setViewFunction(activity, R.id.back_btn, new OnClickListener() {
			@Override
			public void onClick(View v) {
				backFunction();
			}
		});
	}
	 
	public void backFunction() {
		FragmentManager fragmentManager = getSupportFragmentManager();
		// The fragment is found by its tag; if none is registered under it, back does nothing.
		ScheduleFragment scheduleFragment = (ScheduleFragment) fragmentManager.findFragmentByTag(scheduleTabTag);
		if (scheduleFragment != null) {
			// Offline closes at once; otherwise checkSchedule has to run before changed and valid
			// are read, since it sets both.
			if (!scheduleFragment.networkAvailable) {
				finish();
			} else {
				scheduleFragment.checkSchedule();
				if (scheduleFragment.changed) {
					scheduleFragment.showScheduleNotSaveDialog(activity);
				} else {
					if (scheduleFragment.valid) {
						scheduleFragment.showScheduleNullDialog(activity);
					} else {
						finish();
					}
				}
			}
		}
	}
	 
	private void showFragment(String tabTag, int vid, Fragment fragment) {
		FragmentManager fragmentManager = getSupportFragmentManager();
		// A fragment already present under the tag is left alone, so returning to a tab keeps its
		// state and does not add it twice.
		if (fragmentManager.findFragmentByTag(tabTag) == null) {
			FragmentTransaction fragmentTransaction = fragmentManager
					.beginTransaction();
			fragmentTransaction.replace(vid, fragment, tabTag);
			fragmentTransaction.commit();
		}
	}

	/**
	 * 初始化tab
	 * 
	 * @param savedInstanceState
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.doctor_time_activity);
		inflater = LayoutInflater.from(activity);
		scheduleTabTag = getResources().getString(R.string.schedule_tab);
		announcementTabTag = getResources().getString(
				R.string.announcement_tab);
		tabHost = (TabHost) findViewById(android.R.id.tabhost);
		actionButton = (TextView) findViewById(R.id.action_btn);
		actionButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(activity,
						AnnouncementActivity.class);
				i.putExtra("action", "add");
				startActivity(i);
			}
		});
		setupTabs();
		tabHost.setOnTabChangedListener(this);
		tabHost.setCurrentTab(0);
		// The schedule fragment is placed explicitly so the first tab has content without waiting
		// for a tab change.
		scheduleFragment = new ScheduleFragment();
		showFragment(scheduleTabTag, R.id.schedule_fragment, scheduleFragment);
		// The add-announcement button is hidden on the schedule tab and shown only while the
		// announcement tab is active.
		actionButton.setVisibility(View.GONE);
		
		initBackButton(); 
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed here, so the default back handling does not run and backFunction
		// decides whether to close.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (event.getRepeatCount() == 0) {
				backFunction();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * tab切换事件，监听2个tab按钮的切换，并且切换视图
	 * 
	 * @param tabTag
	 */
	@Override
	public void onTabChanged(String tabTag) {
		// 出诊排班fragment
		if (scheduleTabTag.equals(tabTag)) {
			// Fragments are created lazily and kept in fields, so each is built at most once per
			// activity instance.
			if (scheduleFragment == null)
				scheduleFragment = new ScheduleFragment();
			showFragment(tabTag, R.id.schedule_fragment, scheduleFragment);
			actionButton.setVisibility(View.GONE);

		}
		else if (announcementTabTag.equals(tabTag)) {
			if (announcementFragment == null)
				announcementFragment = new AnnouncementFragment();
			showFragment(tabTag, R.id.announcement_fragment,
					announcementFragment);
			actionButton.setVisibility(View.VISIBLE);
		}

	}
}
