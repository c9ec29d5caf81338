/*
 * Runs the older main screen: a four-tab host, upgrade dialogs and routing of push intents.
 * onCreate lays out the screen, starts the upgrade service and builds the tabs. Only then does it
 * handle the launch intent, because routing switches tabs. onNewIntent sends later intents down
 * the same route. Presenter results arrive through the UpgradeCheckView callbacks: showTime sets
 * the message-tab badge and showUpgrade opens the upgrade dialog. A first-launch QR guide is
 * stacked over the root layout.
 */
package com.pelnerio.doctor.controller;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTabHost;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.controller.followup.FollowupFragment;
import com.pelnerio.doctor.controller.guide.QrCodeFirstGuideFragment;
import com.pelnerio.doctor.controller.home.HomeFragment;
import com.pelnerio.doctor.controller.home.login.QuickLoginActivity;
import com.pelnerio.doctor.controller.home.myaccount.New_MyAccountActivity;
import com.pelnerio.doctor.controller.medical.MedicalLibraryFragment;
import com.pelnerio.doctor.controller.message.MessageFragment;
import com.pelnerio.doctor.controller.message.NewReportPatientListActivity;
import com.pelnerio.doctor.event.NotifyEvent;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.MvpBaseActivity;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.view.UpgradeCheckView;
import com.pelnerio.doctor.push.PushEventInfo;
import com.pelnerio.doctor.push.bean.AlertEventPushInfo;
import com.pelnerio.doctor.push.handler.AlertEventHelper;
import com.pelnerio.doctor.repository.FirstLaunchPrefs;
import com.pelnerio.doctor.restful.model.UpgradeInfo;
import com.pelnerio.doctor.restful.model.UpgradeState;
import com.pelnerio.doctor.ui.dialog.CustomDialog;
import com.pelnerio.doctor.upgrade.UpgradeService;
import com.pelnerio.doctor.upgrade.UpgradeSettings;

/**
 * 主页面
 *
 */
@Deprecated
public class MainActivity extends MvpBaseActivity implements UpgradeCheckView {

    /**
     * Both bound fields are null until ButterKnife.bind runs in initTabs.
     */
    @BindView(android.R.id.tabhost)
    FragmentTabHost mFragmentTabHost;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    /**
     * Message-tab unread badge, assigned in initTabs and updated by showTime.
     */
    private TextView tipsTextView;
    /**
     * Badge view inside the medical tab, assigned in initTabs.
     */
    private View tipsImageView;
    DoctorAccountManger accountManager;
    FirstLaunchPrefs guideManager;

    /**
     * Left button of the optional-upgrade dialog: turns off automatic upgrade checks, then closes
     * the dialog.
     */
    private void onUpgradeCancelled(DialogInterface dialog, int which) {
        UpgradeSettings upgradeSettings = UpgradeSettings.getInstance(this);
        upgradeSettings.disableAutoCheck();
        dialog.dismiss();
    }

    /**
     * 更新版本，不关闭对话框
     */
    final void startUpgradeService(final UpgradeInfo upgradeInfo, DialogInterface dialog, int which) {
        UpgradeService.startDownload(this, upgradeInfo);
        org.greenrobot.eventbus.c_2.a().c(new NotifyEvent());
    }


    /**
     * Right button of the optional-upgrade dialog: starts the download and closes the dialog.
     */
    final void startUpgradeAndDismiss(final UpgradeInfo upgradeInfo, DialogInterface dialog, int which) {
        UpgradeService.startDownload(this, upgradeInfo);
        dialog.dismiss();
    }


    /**
     * Push types 1, 3 and 4 select tabs by index in the order initTabs adds them (0 message, 1
     * follow-up, 2 medical, 3 my), so type 3 opens the medical tab. Type 5 and unknown types do
     * nothing.
     */
    private void handlePushIntent(Intent intent) {
        // When not logged in, the push payload is ignored entirely.
        if (accountManager.isLogin()) {
            PushEventInfo pushEventInfo = intent.getParcelableExtra("pushEventInfo");
            if (pushEventInfo != null) {
                switch (pushEventInfo.getType()) {
                    case 1:
                        mFragmentTabHost.setCurrentTab(0);
                        break;
                    case 2:
                        NewReportPatientListActivity.start(this);
                        break;
                    case 3:
                        mFragmentTabHost.setCurrentTab(2);
                        break;
                    case 4:
                        mFragmentTabHost.setCurrentTab(1);
                        break;
                    case 5:
                        break;
                    case 6:
                        AlertEventPushInfo contentObject = pushEventInfo.getContentObject(AlertEventPushInfo.class);
                        AlertEventHelper.handler(this, pushEventInfo.getTips(), contentObject);
                        break;
                    case 7:
                        // The user id from accountManager replaces %1$d in the page address.
                        New_MyAccountActivity.start(this, "", String.format("https://apph5.example/public/html/more/my_account.html?userId=%1$d&type=android", accountManager.getUserId()));
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Must run before anything touches mFragmentTabHost or the badge views. Each tab's tag is its
     * localized name from string resources.
     */
    private void initTabs() {

        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);

        mFragmentTabHost.setup(this, getSupportFragmentManager(), R.id.real_tab_content);
        // tabId is the tag given to newTabSpec, so the toolbar title becomes the selected tab's
        // name.
        mFragmentTabHost.setOnTabChangedListener(tabId -> setTitle(tabId));
        TabWidget tabWidget = mFragmentTabHost.getTabWidget();
        tabWidget.setDividerDrawable(null);
        tabWidget.setBackgroundResource(R.color.white);

        //<editor-fold desc="消息Tab">
        View messageTabView = LayoutInflater.from(this).inflate(R.layout.item_tab_view, null);
        tipsTextView = (TextView) messageTabView.findViewById(R.id.tips_text_view);
        ((TextView) messageTabView.findViewById(R.id.text_view)).setText(R.string.main_tab_message);
        ((ImageView) messageTabView.findViewById(R.id.image_view)).setImageResource(R.drawable.tab_message_selector);
        TabHost.TabSpec messageTabSpec = mFragmentTabHost.newTabSpec(getString(R.string.main_tab_message))
                .setIndicator(messageTabView);
        // Added first, so this tab is index 0 for handlePushIntent.
        mFragmentTabHost.addTab(messageTabSpec, MessageFragment.class, null);
        //</editor-fold>

        //<editor-fold desc="随访Tab">
        View followupTabView = LayoutInflater.from(this).inflate(R.layout.item_tab_view, null);
        ((TextView) followupTabView.findViewById(R.id.text_view)).setText(R.string.main_tab_follow_up);
        ((ImageView) followupTabView.findViewById(R.id.image_view)).setImageResource(R.drawable.tab_followup_selector);
        TabHost.TabSpec followUpTabSpec = mFragmentTabHost.newTabSpec(getString(R.string.main_tab_follow_up))
                .setIndicator(followupTabView);
        mFragmentTabHost.addTab(followUpTabSpec, FollowupFragment.class, null);
        //</editor-fold>

        //<editor-fold desc="病历Tab">
        View medicalLibTabView = LayoutInflater.from(this).inflate(R.layout.item_tab_view, null);
        tipsImageView = medicalLibTabView.findViewById(R.id.tips_image_view);
        ((TextView) medicalLibTabView.findViewById(R.id.text_view)).setText(R.string.main_tab_medical);
        ((ImageView) medicalLibTabView.findViewById(R.id.image_view)).setImageResource(R.drawable.tab_medical_selector);
        TabHost.TabSpec medicalLibTabSpec = mFragmentTabHost.newTabSpec(getString(R.string.main_tab_medical))
                .setIndicator(medicalLibTabView);
        mFragmentTabHost.addTab(medicalLibTabSpec, MedicalLibraryFragment.class, null);
        //</editor-fold>

        //<editor-fold desc="我的Tab">
        View myTabView = LayoutInflater.from(this).inflate(R.layout.item_tab_view, null);
        ((TextView) myTabView.findViewById(R.id.text_view)).setText(R.string.main_tab_my);
        ((ImageView) myTabView.findViewById(R.id.image_view)).setImageResource(R.drawable.tab_setting_selector);
        TabHost.TabSpec myTabSpec = mFragmentTabHost.newTabSpec(getString(R.string.main_tab_my))
                .setIndicator(myTabView);
        mFragmentTabHost.addTab(myTabSpec, HomeFragment.class, null);
        //</editor-fold>
    }

    /**
     * Example: 150 unread shows "99+", 7 shows "7", and 0 or less hides the badge.
     */
    @Override
    public void showTime(long tips) {
        if (tips > 0) {
            tipsTextView.setVisibility(View.VISIBLE);
            String text = tips > 99 ? "99+" : String.valueOf(tips);
            tipsTextView.setText(text);
        } else {
            tipsTextView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void inject(ActivityComponent component) {

    }

    /**
     * A null result changes nothing. Optional and forced upgrades both set the has-new-version
     * flag, and any other state clears it. The forced dialog has no cancel button, and its
     * download button leaves it open.
     */
    @Override
    public void showUpgrade(UpgradeInfo upgradeInfo) {
        if (upgradeInfo != null) {
            // 检查到更新
            if (UpgradeState.Select == upgradeInfo.getUpgradeState()) {
                // 可选更新
                CustomDialog.builder(this)
                        .setMessage(getString(R.string.upgrade_dialog_title, upgradeInfo.getVersion()))
                        .setIconMessage(upgradeInfo.getDescribe())
                        .setRightButton(R.string.upgrade_dialog_download, (d, w) -> startUpgradeAndDismiss(upgradeInfo, d, w))
                        .setLeftButton(R.string.upgrade_dialog_cancel, (d, w) -> onUpgradeCancelled(d, w))
                        .show();
                UpgradeSettings.getInstance(this).setHasNewVersion(true);
            } else if (UpgradeState.Force == upgradeInfo.getUpgradeState()) {
                // 强制更新
                CustomDialog.builder(this)
                        .setMessage("发现新版本:" + upgradeInfo.getVersion())
                        .setIconMessage(upgradeInfo.getDescribe())
                        .setRightButton(R.string.upgrade_dialog_download, (d, w) -> startUpgradeService(upgradeInfo, d, w))
                        .show();
                UpgradeSettings.getInstance(this).setHasNewVersion(true);
            } else {
                UpgradeSettings.getInstance(this).setHasNewVersion(false);
            }
        }
    }

    @Override
    public void setFlag(boolean flag) {
    }

    protected UpgradeCheckView getView() {
        return this;
    }

    /**
     * The activity itself is returned as the MvpView from createPresenter.
     */
    @Override
    protected MvpView createPresenter() {
        return getView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Starts before the tabs are built, so the upgrade check does not wait on the UI setup.
        UpgradeSettings.getInstance(this).startUpgradeService();
        initTabs();
        handlePushIntent(getIntent());
        // The isLaunchLogin extra opens quick login on top of the main screen.
        if (getIntent().getBooleanExtra("isLaunchLogin", false)) {
            QuickLoginActivity.launch(this);
        }
        // Added to the back stack as "qrGuide", so Back removes the guide before leaving the
        // activity.
        if (guideManager.isMessageFirstLaunch()) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.root_layout, QrCodeFirstGuideFragment.newInstance())
                    .addToBackStack("qrGuide")
                    .commit();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see this intent rather than the launch one.
        setIntent(intent);
        handlePushIntent(intent);
    }
}
