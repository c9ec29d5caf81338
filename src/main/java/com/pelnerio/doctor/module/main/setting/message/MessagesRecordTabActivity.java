/*
 * Hosts two tabs, message records and questionnaire management, in a TabHost whose tab tags are
 * the localized titles. onCreate finds the views, reads the titles, builds both tabs, selects the
 * first and places the message-record fragment. The questionnaire fragment is created only the
 * first time its tab is chosen. onTabChanged and onClick check the tag or the current tab index so
 * that the menu button and its dialog work only on the first tab. refreshData lets other code
 * reload the message list through the stored fragment.
 */
package com.pelnerio.doctor.module.main.setting.message;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TabHost.OnTabChangeListener;
import android.widget.TabHost.TabSpec;
import android.widget.TextView;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.common.util.DialogUtil;
import com.pelnerio.doctor.module.base.BaseFragment;
import com.pelnerio.doctor.module.base.BaseTabActivity;
import com.pelnerio.doctor.module.factory.FragmentFactory;

/**
 * 消息记录-主界面
 */
public class MessagesRecordTabActivity extends BaseTabActivity implements OnClickListener,
		OnTabChangeListener
{

	/** 消息记录 */
	private String firstTabTitle;
	/** 问卷管理 */
	private String secondTabTitle;

	/** 内容区域 */
	private TabHost tabHost;

	private LayoutInflater inflater;

	/** 返回按钮 */
	private ImageView backButton;
	/** 菜单 */
	private TextView menuButton;

	private TextView titleView;

	Dialog menuDialog;
	/** 消息记录fragment */
	MessageRecordFragment messageFragment;
	/** 问卷fragment */
	private QuestionnaireFragment questionnaireFragment;

	/**
	 * Builds a tab whose tag and indicator text are both the title and whose content is the
	 * existing view with the given id. onTabChanged later matches on this tag.
	 */
	private TabSpec createTabSpec(String title, int resID)
	{
		@SuppressLint("InflateParams")
		View tabIndicator = inflater.inflate(R.layout.include_tab_item_indicator, null);
		TextView textView = (TextView) tabIndicator.findViewById(R.id.title);
		textView.setText(title);
		TabSpec spec = tabHost.newTabSpec(title);
		spec.setIndicator(tabIndicator);
		spec.setContent(resID);
		return spec;
	}

	private void setupTabs()
	{
		// A TabHost found by id must have setup() called before any addTab.
		tabHost.setup();
		tabHost.addTab(createTabSpec(firstTabTitle, R.id.tab_message));
		tabHost.addTab(createTabSpec(secondTabTitle, R.id.tab_questionarie));
	}

	private void replaceFragment(String tag, int layout, BaseFragment fragment)
	{
		FragmentManager fm = getSupportFragmentManager();
		// 没有则新建并替换
		if (fm.findFragmentByTag(tag) == null)
		{
			// The fragment is looked up by tag, so if one already exists under this tag the passed
			// instance is dropped and never attached.
			fm.beginTransaction().replace(layout, fragment, tag).commit();
		}
	}

	private void initTitle()
	{
		titleView.setText(getResources().getString(R.string.str_message_center));
	}

	private void findViews()
	{
		menuButton = (TextView) findViewById(R.id.goto_main);
		backButton = (ImageView) findViewById(R.id.back_button);
		titleView = (TextView) findViewById(R.id.tab_title);
		tabHost = (TabHost) findViewById(android.R.id.tabhost);
		backButton.setOnClickListener(this);
		menuButton.setOnClickListener(this);
	}

	/**
	 * Only tab 0 is handled, where the menu button is shown; on other tabs its visibility stays
	 * unchanged.
	 */
	public void hiddleTooolBar()
	{
		// 根据tab的不同设置toolbar
		switch (tabHost.getCurrentTab())
		{
			case 0:
				menuButton.setVisibility(View.VISIBLE);
				break;
		}
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.back_button:
				finish();
				break;
			case R.id.goto_main:
				// The menu button opens the dialog only while the first tab is selected.
				switch (tabHost.getCurrentTab())
				{
					case 0:
						showMenuDialog();
						break;
				}
				break;
		}
	}

	@SuppressLint("InflateParams")
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_messages_record_tab);

		// inflater must exist before setupTabs, because createTabSpec uses it.
		inflater = LayoutInflater.from(activity);

		// findViews must run before setupTabs so that tabHost is already assigned.
		findViews();
		firstTabTitle = getResources().getString(R.string.str_message_record);
		secondTabTitle = getResources().getString(R.string.str_message_question_mananger);

		setupTabs();

		tabHost.setOnTabChangedListener(this);
		tabHost.setCurrentTab(0);
		// The first tab's fragment is created here directly, so onTabChanged finds messageFragment
		// non-null and does not create a second one. The factory result for 3 is cast, which
		// throws ClassCastException if it is another type.
		messageFragment = (MessageRecordFragment) FragmentFactory
				.createFragment(3);

		replaceFragment(firstTabTitle, R.id.tab_message, messageFragment);
		menuButton.setVisibility(View.VISIBLE);
		initTitle();
	}

	/**
	 * 切换tab设置相应的toolbar
	 */
	@Override
	public void onTabChanged(String tag)
	{
		// The tag is one of the title strings given to newTabSpec in createTabSpec.
		if (firstTabTitle.equals(tag))
		{
			// 设置toolbar
			menuButton.setVisibility(View.VISIBLE);

			// Created at most once per activity instance, and later switches reuse it.
			if (messageFragment == null)
			{
				messageFragment = (MessageRecordFragment) FragmentFactory
						.createFragment(3);
				replaceFragment(tag, R.id.tab_message, messageFragment);
			}
		}
		else if (secondTabTitle.equals(tag))
		{
			// 设置toolbar
			menuButton.setVisibility(View.GONE);

			if (questionnaireFragment == null)
			{
				questionnaireFragment = (QuestionnaireFragment) FragmentFactory
						.createFragment(4);
				replaceFragment(tag, R.id.tab_questionarie, questionnaireFragment);
			}
		}
	}

	/** 刷新消息记录 */
	public void refreshData()
	{
		// Does nothing until the message fragment exists.
		if (messageFragment != null) messageFragment.refreshData();
	}

	/**
	 * 显示菜单对话框
	 */
	public void showMenuDialog()
	{
		switch (tabHost.getCurrentTab())
		{
			case 0:
				// The dialog is built once and cached, and each of its four menu items gets a
				// listener that receives this activity.
				if (menuDialog == null)
				{
					menuDialog = DialogUtil.getDialog(activity, R.layout.dialog_messages_menu);
					menuDialog.findViewById(R.id.text).setOnClickListener(new TextMenuItemListener(this));
					menuDialog.findViewById(R.id.graph).setOnClickListener(new GraphMenuItemListener(this));
					menuDialog.findViewById(R.id.system).setOnClickListener(new SystemMenuItemListener(this));
					menuDialog.findViewById(R.id.educational).setOnClickListener(new EducationalMenuItemListener(this));
				}
				// The isShowing check keeps show from being called on a dialog that is already
				// visible.
				if (!menuDialog.isShowing()) menuDialog.show();
				break;
		}
	}

}
