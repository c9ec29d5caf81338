/*
 * Holds the message and reminder tabs. Each tab is backed by a fragment from FragmentFactory
 * (index 0 or 1), placed in its own frame and tagged with the tab's title string. onCreate must
 * find the TabHost, add the tabs and then collect the tab header views, because initTabViews sizes
 * its array from the tab widget's children. The message fragment is added at once, and the
 * reminder fragment on its first selection. On every tab change, the selected tab's header is
 * disabled and the previous one re-enabled. Results for requests 1 and 2 reload the message list,
 * and key events are forwarded to MainActivity when this activity is embedded in it.
 */
package com.pelnerio.doctor.module.main.message;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TabHost;
import android.widget.TabHost.OnTabChangeListener;
import android.widget.TabHost.TabSpec;
import android.widget.TabWidget;
import android.widget.TextView;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.app.AshineApplication;
import com.pelnerio.doctor.common.http.AsyncHttpResponseHandlerWrapper;
import com.pelnerio.doctor.common.util.ActivityNavigator;
import com.pelnerio.doctor.common.util.DialogUtil;
import com.pelnerio.doctor.module.base.BaseFragment;
import com.pelnerio.doctor.module.base.BaseTabActivity;
import com.pelnerio.doctor.module.factory.FragmentFactory;
import com.pelnerio.doctor.module.main.MainActivity;

public class MessageTabActivity extends BaseTabActivity implements OnTabChangeListener {
  private TabHost tabHost;
  private String messageTabTag;
  private String reminderTabTag;
  private MessageFragment messageFragment;
  private ReminderFragment reminderFragment;
  private LayoutInflater inflater;
  /**
   * One header view per tab, indexed like the tabs and filled by initTabViews.
   */
  private View[] tabViews;
  /**
   * Index of the tab whose header is currently disabled.
   */
  int currentIndex = 0;
  /**
   * Set at the end of onCreate; getInstance returns the most recently created activity, or null
   * before any has been created.
   */
  public static MessageTabActivity instance;
  /**
   * Assigned only in checkUserInformation when the profile is incomplete; the close and continue
   * handlers set up in initViews dismiss it.
   */
  Dialog dialog = null;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.messagemainactivity);
    inflater = LayoutInflater.from(activity);
    // 消息
    messageTabTag = getResources().getString(R.string.messages);
    // 提醒
    reminderTabTag = getResources().getString(R.string.reminder);
    // 初始化
    initViews();
    // 初始化标签
    setupTabs();
    // 初始化tab视图
    initTabViews();
    tabHost.setOnTabChangedListener(this);
    tabHost.setCurrentTab(currentIndex);
    tabViews[currentIndex].setEnabled(false); // 第一个tab头不能点击
    messageFragment = (MessageFragment) FragmentFactory.createFragment(0);
    addFragmentIfAbsent(messageTabTag, R.id.message_frame, messageFragment);
    instance = this;
  }

  /**
   * 初始化视图
   */
  private void initViews() {
    // 点击关闭
    DialogUtil.setViewFunction(activity, R.id.sign_message_close_btn, new OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
      }
    });

    // 点击继续
    DialogUtil.setViewFunction(activity, R.id.sign_message_apply_btn, new OnClickListener() {
      @Override
      public void onClick(View v) {
        // 进入信息完善页面
        ActivityNavigator.switchToForResult(activity, CompleteInformationActivity.class, 0x2);
        // Request 0x2 makes onActivityResult reload the message list when that screen returns.
        dialog.dismiss();
      }
    });

    // tabHost
    tabHost = (TabHost) findViewById(android.R.id.tabhost);
  }

  /**
   * 初始化tab视图
   */
  private void initTabViews() {
    TabWidget tabWidget = tabHost.getTabWidget();
    tabViews = new View[tabWidget.getChildCount()];
    for (int i = 0; i < tabViews.length; i++) {
      tabViews[i] = tabWidget.getChildAt(i);
      tabViews[i].setEnabled(true);
      tabViews[i].setTag(i);
    }
  }

  /**
   * 添加Fragment
   *
   * @param tag
   * @param id
   * @param fragment
   */
  private void addFragmentIfAbsent(String tag, int id, BaseFragment fragment) {
    FragmentManager fragmentManager = getSupportFragmentManager();
    // The tag check keeps a fragment from being added twice; replace swaps out whatever the frame
    // held before.
    if (fragmentManager.findFragmentByTag(tag) == null) {
      fragmentManager.beginTransaction().replace(id, fragment, tag).commit();
    }
  }

  /**
   * 检查用户信息是否完善
   */
  final void checkUserInformation() {
    httpClient.post("http://www.doctorservice.example/docmti3/iscompleteUserInformation",
        new AsyncHttpResponseHandlerWrapper() {

      @Override
      public void onSuccess(String response) {
        // 初始化
        ((AshineApplication) activity.getApplication()).initData(response, 0);
        // 信息未完善时提示
        if (!"1".equals(((AshineApplication) activity.getApplication()).getUserInfo()
            .getDataNeedCls())) {
          // Shown whenever getDataNeedCls is anything but "1", null included.
          dialog = DialogUtil.getDialog(MessageTabActivity.this, R.layout.sign_message);
          dialog.show();
        }
      }
    });
  }

  /**
   * 初始化创建tab
   */
  private void setupTabs() {
    // setup() is required before addTab when the TabHost is looked up by id rather than hosted by
    // a TabActivity.
    tabHost.setup();
    tabHost.addTab(createTabView(messageTabTag, R.id.message_frame, R.drawable.fankuichanged));
    tabHost.addTab(createTabView(reminderTabTag, R.id.reminder_frame, R.drawable.remindernew));
  }

  /**
   * 创建标签
   *
   * @param content
   * @param id
   * @param resid
   * @return
   */
  private TabSpec createTabView(String content, int id, int resid) {
    View view = inflater.inflate(R.layout.maintab, null);
    TextView tv = (TextView) view.findViewById(R.id.tv_tab_title);
    tv.setText(content);
    tv.setBackgroundResource(resid);
    // The tab's tag is its title text, which onTabChanged and the fragment tags compare against.
    TabSpec spec = tabHost.newTabSpec(content);
    spec.setIndicator(view);
    spec.setContent(id);
    return spec;
  }

  public static MessageTabActivity getInstance() {
    return instance;
  }

  void updateTabSelection() {
    // For example, moving from tab 0 to tab 1 disables header 1, re-enables header 0 and sets
    // currentIndex to 1.
    int selected = tabHost.getCurrentTab();
    tabViews[selected].setEnabled(false);
    tabViews[currentIndex].setEnabled(true);
    currentIndex = selected;
  }

  /**
   * 获得消息
   *
   * @return
   */
  public MessageFragment getMessageFragmentByTag() {
    // Looks the fragment up by tag, so it finds the one actually held by the manager rather than
    // the messageFragment field.
    return (MessageFragment) getSupportFragmentManager().findFragmentByTag(messageTabTag);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      case 0x1:
      case 0x2:
        getMessageFragmentByTag().initData();
        break;
    }
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Replaces the stored intent so later getIntent calls see the newest one.
    setIntent(intent);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    Activity parent = getParent();
    // When embedded in MainActivity, key handling, back included, is decided there.
    if (parent != null && parent instanceof MainActivity) {
      return parent.onKeyDown(keyCode, event);
    } else {
      return super.onKeyDown(keyCode, event);
    }
  }

  @Override
  public void onTabChanged(String tabId) {
    if (messageTabTag.equals(tabId)) {
      // The message fragment was already added in onCreate, so this only stores a fresh factory
      // result in the field; the tag lookup still finds the added one.
      messageFragment = (MessageFragment) FragmentFactory.createFragment(0);
    } else if (reminderTabTag.equals(tabId)) {
      reminderFragment = (ReminderFragment) FragmentFactory.createFragment(1);
      // Added on the first visit to the reminder tab; later visits find its tag and add nothing.
      addFragmentIfAbsent(tabId, R.id.reminder_frame, reminderFragment);
    }
    updateTabSelection();

  }

}
