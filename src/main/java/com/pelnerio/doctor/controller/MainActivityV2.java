/*
 * Main screen that hosts four tab fragments under a bottom navigation bar and routes push intents
 * and upgrade results onto them. onCreate binds the bar, starts the upgrade service, handles the
 * launching intent, may open login and the first-launch QR guide, then shows the first or the
 * restored tab; onNewIntent runs push handling again. showFragment is the only path that switches
 * tabs, and it records currentIndex, which onSaveInstanceState stores so a recreated activity
 * reopens the same tab. The UpgradeCheckView callbacks update the upgrade dialogs, the message
 * badge and the follow-up tips.
 */
package com.pelnerio.doctor.controller;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.event.NotifyEvent;
import com.pelnerio.doctor.controller.followup.FollowupFragment;
import com.pelnerio.doctor.controller.guide.FollowupStatisticGuideFragment;
import com.pelnerio.doctor.controller.guide.QrCodeFirstGuideFragment;
import com.pelnerio.doctor.controller.home.HomeFragment;
import com.pelnerio.doctor.controller.home.login.QuickLoginActivity;
import com.pelnerio.doctor.controller.home.myaccount.New_MyAccountActivity;
import com.pelnerio.doctor.controller.message.MessageFragment;
import com.pelnerio.doctor.controller.message.NewReportPatientListActivity;
import com.pelnerio.doctor.controller.patient.PatientFragment;
import com.pelnerio.doctor.repository.FirstLaunchPrefs;
import com.pelnerio.doctor.repository.Icd03Repository;
import com.pelnerio.doctor.repository.Icd10Repository;
import com.pelnerio.doctor.mvp.MvpBaseActivity;
import com.pelnerio.doctor.mvp.view.UpgradeCheckView;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.push.PushEventInfo;
import com.pelnerio.doctor.push.bean.AlertEventPushInfo;
import com.pelnerio.doctor.push.handler.AlertEventHelper;
import com.pelnerio.doctor.restful.model.UpgradeInfo;
import com.pelnerio.doctor.restful.model.UpgradeState;
import com.pelnerio.doctor.ui.dialog.CustomDialog;
import com.pelnerio.doctor.ui.widget.navigation.BottomNavigation;
import com.pelnerio.doctor.upgrade.UpgradeService;
import com.pelnerio.doctor.upgrade.UpgradeSettings;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class MainActivityV2 extends MvpBaseActivity
        implements PatientFragment.PatientNumberListener, UpgradeCheckView {


  /**
   * Position is the tab index: 0 message, 1 patient, 2 follow-up, 3 home. onBottomItemSelected,
   * handlePushIntent and the saved currentIndex all use these numbers, and each class's simple
   * name is also its fragment tag.
   */
  private static final Class[] fragmentClasses =
          { MessageFragment.class, PatientFragment.class, FollowupFragment.class,
                  HomeFragment.class };
  @BindView(R.id.bottom_navigation)
  BottomNavigation mBottomNavigation;
  @Inject
  Icd10Repository pushStartup;
  @Inject
  Icd03Repository updateStartup;
  /**
   * Decides whether the QR guide in onCreate and the follow-up guide in showFragment are added.
   */
  @Inject
  FirstLaunchPrefs guideHelper;
  /**
   * Index into fragmentClasses of the tab shown last; written by showFragment and saved across
   * recreation.
   */
  private int currentIndex;
  private boolean isStopped;
  private boolean pendingSwitch = false;
  @Inject
  DoctorAccountManger accountManager;

  public static void start(Context context) {
    Intent intent = new Intent(context, MainActivityV2.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    context.startActivity(intent);
  }

  /**
   * The isLaunchLogin extra is read only in onCreate, where it opens QuickLoginActivity.
   */
  public static void startWithLogin(Context context) {
    Intent intent = new Intent(context, MainActivityV2.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.putExtra("isLaunchLogin", true);
    context.startActivity(intent);
  }

  /**
   * Signature matches a dialog click listener so it can be passed as a method reference;
   * cancelling also turns off automatic upgrade checks.
   */
  private void cancelUpgradeDialog(DialogInterface dialogInterface, int i) {
    UpgradeSettings.getInstance(MainActivityV2.this).disableAutoCheck();
    dialogInterface.dismiss();
  }

  final void confirmUpgrade(UpgradeInfo upgradeInfo, DialogInterface dialogInterface, int i) {
    UpgradeService.startDownload(this, upgradeInfo);
    dialogInterface.dismiss();
  }

  /**
   * The dialog is not dismissed, so no path back into the app remains while the download starts
   * and the NotifyEvent finishes the open activities.
   */
  final void confirmForceUpgrade(UpgradeInfo upgradeInfo, DialogInterface dialogInterface, int i) {
    UpgradeService.startDownload(this, upgradeInfo);
    // ask every open activity to finish
    EventBus.getDefault().post(new NotifyEvent());
  }

  /**
   * Leaves targets[index] as the only attached fragment of targets, in one transaction. Example:
   * the first switch from 0 to 2 finds no "FollowupFragment" tag, so it instantiates that fragment
   * and adds it to content_layout while MessageFragment is detached; switching back re-attaches
   * the same MessageFragment instance.
   */
  @SuppressLint("CommitTransaction")
  private void showFragment(Class[] targets, int index) {
    currentIndex = index;
    Class target = targets[index];
    String tag = target.getSimpleName();
    FragmentManager fm = getSupportFragmentManager();
    // After recreation the FragmentManager restores fragments under their tags, so this lookup
    // reuses them instead of adding duplicates.
    Fragment fragment = fm.findFragmentByTag(tag);
    if (fragment == null) {
      fragment = Fragment.instantiate(this, target.getName());
    }

    FragmentTransaction transaction;
    // A detached fragment is re-attached with its state kept, the shown one (its tab tapped
    // again) stays as it is. A new one is added with its tag so later lookups find it.
    if (fragment.isDetached()) {
      transaction = fm.beginTransaction().attach(fragment);
    } else if (fragment.isAdded()) {
      transaction = fm.beginTransaction();
    } else {
      transaction = fm.beginTransaction().add(R.id.content_layout, fragment, tag);
    }
    // Tabs never opened have no fragment under their tag and are skipped.
    for (Class<?> clazz : targets) {
      if (target == clazz) {
        continue;
      }
      Fragment oFragment = fm.findFragmentByTag(clazz.getSimpleName());
      if (oFragment == null) {
        continue;
      }
      transaction.detach(oFragment);
    }
    transaction.commit();

    // Every route to tab 2 (a tap, push types 4 and 9, restoring) passes here. The guide is added
    // over root_layout on the back stack, so back removes it.
    if (index == 2 && guideHelper.isFollowupFirstLaunch()) {
      showFollowupGuide();
    }
  }

  /**
   * Maps menu ids to fragmentClasses indices; any other id, the message item included, falls back
   * to 0.
   */
  private boolean onBottomItemSelected(MenuItem menuItem) {
    int index = 0;
    switch (menuItem.getItemId()) {
      case R.id.patient:
        index = 1;
        break;
      case R.id.home:
        index = 3;
        break;
      case R.id.followup:
        index = 2;
        break;
    }
    showFragment(fragmentClasses, index);
    if (pendingSwitch) return true;
    return true;
  }

  /**
   * handle push event intent
   */
  private void handlePushIntent(Intent intent) {
    // Without a login, push intents neither change tabs nor open pages.
    if (!accountManager.isLogin()) {
      return;
    }
    // Types 1, 4 and 9 also select the bar item themselves, since showFragment does not touch the
    // bar. Types 3 and 5 and unlisted types do nothing.
    PushEventInfo pushEventInfo = intent.getParcelableExtra("pushEventInfo");
    if (pushEventInfo != null) {
      int type = pushEventInfo.getType();
      switch (type) {
        case 1: //患者消息
          showFragment(fragmentClasses, 0);
          mBottomNavigation.setSelectedItem(R.id.message);
          break;
        case 2: // 消息，新报告查看
          NewReportPatientListActivity.start(this);
          break;
        case 3:
          break;
        case 4:
          // A new follow-up result opens the follow-up tab (index 2), the item selected below.
          showFragment(fragmentClasses, 2);
          mBottomNavigation.setSelectedItem(R.id.followup);
          break;
        case 5:
          break;
        case 6:
          // The same alert handling BaseActivity.onPushReceived applies to live pushes of type 6.
          AlertEventHelper.handler(this, pushEventInfo.getTips(),
                  pushEventInfo.getContentObject(AlertEventPushInfo.class));
          break;
        case 7:
          // The user id fills the %1$d placeholder, so String.format needs it to be an integral
          // number.
          New_MyAccountActivity.start(this, "", String.format(
                  "https://h5.example/public/html/more/my_account.html?userId=%1$d&type=android",
                  accountManager.getUserId()));
          break;
        case 9:
          showFragment(fragmentClasses, 2);
          mBottomNavigation.setSelectedItem(R.id.followup);
          break;
      }
    }
  }

  private void initBottomNavigation() {
    // Fills mBottomNavigation through the generated ViewBinder; it must follow setContentView and
    // precede every use of the bar, which is why onCreate calls this before handlePushIntent.
    ButterKnife.bind(this);
    mBottomNavigation.setOnItemClickListener(this::onBottomItemSelected);
  }

  private void showFollowupGuide() {
    getSupportFragmentManager().beginTransaction()
            .add(R.id.root_layout, FollowupStatisticGuideFragment.newInstance())
            .addToBackStack("followupGuide")
            .commit();
  }

  @Override
  public void showTime(long unReadMsgCount) {
    // Shows the unread count as a badge on the message item; the long is narrowed to int.
    mBottomNavigation.setItemBadgeCount(R.id.message, (int) unReadMsgCount);
  }

  @Override
  protected void inject(ActivityComponent component) {
    component.inject(this);
  }

  @Override
  public void showUpgrade(UpgradeInfo upgradeInfo) {
    // A null result is ignored and leaves the stored new-version flag as it was. Select gets a
    // two-button dialog, Force a single-button one; any other state records that no new version
    // exists.
    if (null == upgradeInfo) {
      return;
    }
    if (UpgradeState.Select == upgradeInfo.getUpgradeState()) {
      CustomDialog.builder(this)
              .setMessage(getString(R.string.upgrade_dialog_title, upgradeInfo.getVersion()))
              .setIconMessage(upgradeInfo.getDescribe())
              .setRightButton(R.string.upgrade_dialog_download,
                      (dialog, which) -> confirmUpgrade(upgradeInfo, dialog, which))
              .setLeftButton(R.string.upgrade_dialog_cancel, this::cancelUpgradeDialog)
              .show();
      UpgradeSettings.getInstance(MainActivityV2.this).setHasNewVersion(true);
    } else if (UpgradeState.Force == upgradeInfo.getUpgradeState()) {
      CustomDialog.builder(this)
              .setMessage("发现新版本:" + upgradeInfo.getVersion())
              .setIconMessage(upgradeInfo.getDescribe())
              .setSingleButton(R.string.upgrade_dialog_download,
                      (dialog, which) -> confirmForceUpgrade(upgradeInfo, dialog, which))
              .show();
      UpgradeSettings.getInstance(MainActivityV2.this).setHasNewVersion(true);
    } else {
      UpgradeSettings.getInstance(MainActivityV2.this).setHasNewVersion(false);
    }
  }

  @Override
  public void setFlag(boolean visible) {
    // Shows or hides the tips marker on the follow-up item.
    mBottomNavigation.setItemTipsVisible(R.id.followup, visible);
  }

  protected UpgradeCheckView getMvpView() {
    return this;
  }

  @Override
  protected MvpView createPresenter() {
    // The activity itself is returned as the MvpView.
    return getMvpView();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main_v2);

    // The upgrade service is started on every creation, before the push intent is handled.
    UpgradeSettings.getInstance(MainActivityV2.this).startUpgradeService();
    initBottomNavigation();
    handlePushIntent(getIntent());

    if (getIntent().getBooleanExtra("isLaunchLogin", false)) {
      QuickLoginActivity.launch(this);
    }

    //show guide if need
    if (guideHelper.isMessageFirstLaunch()) {
      // The QR guide overlays root_layout on the back stack, so back removes it.
      getSupportFragmentManager().beginTransaction()
              .add(R.id.root_layout, QrCodeFirstGuideFragment.newInstance())
              .addToBackStack("qrGuide")
              .commit();
    }

    // A fresh start shows the message tab and selects its item. On recreation the saved index is
    // shown; getInt yields 0 when the key is missing.
    if (savedInstanceState == null) {
      showFragment(fragmentClasses, 0);
      mBottomNavigation.setSelectedItem(R.id.message);
    } else {
      int index = savedInstanceState.getInt("currentIndex");
      showFragment(fragmentClasses, index);
    }

    // Both repositories sync on every creation, after the first tab is shown.
    pushStartup.sync();

    updateStartup.sync();
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // setIntent makes later getIntent calls return this newest intent rather than the launching
    // one.
    setIntent(intent);
    handlePushIntent(intent);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putInt("currentIndex", currentIndex);
  }

  @Override
  protected void onStart() {
    super.onStart();
    isStopped = false;
    if (pendingSwitch) {
    }
  }

  @Override
  protected void onStop() {
    super.onStop();
    isStopped = true;
  }
}
