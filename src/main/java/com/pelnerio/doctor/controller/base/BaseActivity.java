/*
 * Base for the app's activities. It registers with EventBus from onCreate to onDestroy, so a
 * posted NotifyEvent finishes every live subclass, and it registers a push delegate from onStart
 * to onStop that forwards pushes to the overridable onPushReceived. It also reports resume and
 * pause to MobclickAgent and lets the toolbar's home button act as back. Once setSupportActionBar
 * installs a custom title view, both setTitle overloads write to that view instead of the window.
 */
package com.pelnerio.doctor.controller.base;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.event.NotifyEvent;
import com.pelnerio.doctor.push.PushEventInfo;
import com.pelnerio.doctor.push.PushNotifyDelegate;
import com.pelnerio.doctor.push.bean.AlertEventPushInfo;
import com.pelnerio.doctor.push.handler.AlertEventHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity {

  /**
   * Null until setSupportActionBar runs; setTitle uses it to choose between the view and the
   * window title.
   */
  private TextView titleView;

  PushNotifyDelegate pushDelegate = new PushNotifyDelegate() {

    @Override
    public void onReceivePushEvent(PushEventInfo tipsInfo) {
      onPushReceived(tipsInfo);
    }
  };

  /**
   * The title moves from the window into a custom view. setTitle(null) clears the default title so
   * it is not shown twice. The view is inflated in the toolbar's theme, so its colour follows the
   * toolbar's (light text on the dark bars, dark text on the light ones).
   */
  @Override
  public void setSupportActionBar(Toolbar toolbar) {
    super.setSupportActionBar(toolbar);
    // The title is read first because titleView is still null here, so the following
    // setTitle(null) reaches the window title and clears it.
    CharSequence title = getTitle();
    setTitle(null);
    titleView = (TextView) LayoutInflater.from(toolbar.getContext())
            .inflate(R.layout.view_item_toobar_title, toolbar, false);
    titleView.setText(title);
    toolbar.addView(titleView);
  }

  protected void onPushReceived(PushEventInfo tipsInfo) {
    // Only type 6 is handled by default; subclasses override this to handle other types.
    if (tipsInfo.getType() == 6) {
      AlertEventHelper.handler(this, tipsInfo.getTips(),
              tipsInfo.getContentObject(AlertEventPushInfo.class));
    }
  }

  /**
   * No effect when there is no action bar. It differs from enableCancelBackArrow only in the icon.
   */
  protected void enableBackArrow() {
    ActionBar supportActionBar = getSupportActionBar();
    if (supportActionBar != null) {
      supportActionBar.setDisplayHomeAsUpEnabled(true);
      supportActionBar.setHomeAsUpIndicator(R.drawable.left_arrow_selector);
    }
  }

  protected void enableCancelBackArrow() {
    ActionBar supportActionBar = getSupportActionBar();
    if (supportActionBar != null) {
      supportActionBar.setDisplayHomeAsUpEnabled(true);
      supportActionBar.setHomeAsUpIndicator(R.drawable.edit_cancel_left_arrow_selector);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // EventBus rejects a class with no @Subscribe method, and onExitApp satisfies that for every
    // subclass.
    EventBus.getDefault().register(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onExitApp(NotifyEvent event) {
    finish();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        onBackPressed();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onPause() {
    super.onPause();
    MobclickAgent.onPause(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    MobclickAgent.onResume(this);
  }

  @Override
  public void setTitle(int titleId) {
    // The resource is resolved here so the text goes through the CharSequence overload and reaches
    // the custom view.
    setTitle(getText(titleId));
  }

  @Override
  public void setTitle(CharSequence title) {
    if (titleView != null) {
      titleView.setText(title);
    } else {
      super.setTitle(title);
    }
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Pushes reach onPushReceived only while the activity is started.
    pushDelegate.register(this);
  }

  @Override
  protected void onStop() {
    super.onStop();
    pushDelegate.unRegister(this);
  }
}
