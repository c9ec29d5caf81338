/*
 * Shows the doctor's own profile page. It switches between a logged-out prompt and a profile card,
 * fills the card from the account manager's cached user info, and routes each row to another
 * screen. Views are bound in onViewCreated. After that, the UserProfileView callbacks
 * (showUserInfo, saveUserInfo, showUpgradeInfo, setRemindState, onLogoutSuccess and the error
 * methods) update them. onResume reloads user info and checks for new profit whenever the user is
 * logged in, and swipe-to-refresh reloads the same data. A new-version flag stored in
 * UpgradeSettings decides whether the version tip text or its red dot is shown.
 */
package com.pelnerio.doctor.controller.home;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.AccountHelper;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.controller.home.login.QuickLoginActivity;
import com.pelnerio.doctor.controller.home.myaccount.New_MyAccountActivity;
import com.pelnerio.doctor.controller.home.myannouncement.MyAnnouncementActivity;
import com.pelnerio.doctor.controller.home.myorder.MyOrderActivity;
import com.pelnerio.doctor.controller.home.outpatientsetting.OutpatientSettingActivity;
import com.pelnerio.doctor.event.NotifyEvent;
import com.pelnerio.doctor.inject.component.FragmentInjector;
import com.pelnerio.doctor.mvp.MvpBaseFragment;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.HomePresenter;
import com.pelnerio.doctor.mvp.view.UserProfileView;
import com.pelnerio.doctor.repository.ProfessionalRankRepository;
import com.pelnerio.doctor.restful.model.DiseaseTag;
import com.pelnerio.doctor.restful.model.DoctorProfile;
import com.pelnerio.doctor.restful.model.UpgradeInfo;
import com.pelnerio.doctor.restful.model.UpgradeState;
import com.pelnerio.doctor.restful.model.UserInfo;
import com.pelnerio.doctor.restful.model.UserProfile;
import com.pelnerio.doctor.restful.model.UserStatsProfile;
import com.pelnerio.doctor.share.ShareHelper;
import com.pelnerio.doctor.ui.dialog.CustomDialog;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;
import com.pelnerio.doctor.ui.widget.SwipeRefreshHelper;
import com.pelnerio.doctor.upgrade.UpgradeService;
import com.pelnerio.doctor.upgrade.UpgradeSettings;
import com.pelnerio.doctor.utils.PhotoUriHelper;

import java.util.List;

import javax.inject.Inject;

public class HomeFragment extends MvpBaseFragment implements UserProfileView {

    /**
     * Shown and dismissed through showProgress and hideProgress.
     */
    @Inject
    LoadingDialog loadingDialog;
    @Inject
    ProfessionalRankRepository homeDataHelper;
    /**
     * Supplies login state and cached user info to most methods here. Only onViewCreated checks it
     * for null; the rest rely on injection having run.
     */
    @Inject
    DoctorAccountManger accountManager;
    /**
     * These fields stay null until ButterKnife.bind runs in onViewCreated, so no method that
     * touches them may run earlier.
     */
    @BindView(R.id.unlogined_layout)
    View mUnloginedLayout;
    @BindView(R.id.logined_layout)
    View mLoginLayout;
    @BindView(R.id.user_header_simpledraweeview)
    SimpleDraweeView userHeader;
    @BindView(R.id.username_text_view)
    TextView userName;
    @BindView(R.id.audit_textview)
    TextView auditState;
    @BindView(R.id.hospital_textview)
    TextView hospital;
    @BindView(R.id.disease_label_layout)
    ViewGroup diseaseTypeLayout;
    @BindView(R.id.order_count_textview)
    TextView orderCount;

    @BindView(R.id.version_tip_textview)
    TextView versionTip;

    @BindView(R.id.version_red_dot_tip_imageview)
    ImageView versionRedTip;

    @BindView(R.id.refresh_swiperefreshlayout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.account_red_dot_tip_imageview)
    ImageView accountRedDot;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_text_view)
    TextView mTitleTextView;

    /**
     * Assigned from UpgradeSettings.getInstance in onViewCreated (which runs before
     * onActivityCreated) and again in onActivityCreated, not injected.
     */
    private UpgradeSettings upgradeManager;

    @Override
    public void showProgress() {
        loadingDialog.show();
    }

    @Override
    public void hideProgress() {
        loadingDialog.dismiss();

    }

    /**
     * Turns on the pull-to-refresh spinner. saveUserInfo and showLogoutError turn it off again.
     */
    @Override
    public void showRefreshing() {
        SwipeRefreshHelper.postRefreshing(refreshLayout, true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    /**
     * Supplies the contract that createPresenter hands back; here that is the fragment itself.
     */
    protected UserProfileView getViewContract() {
        return this;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, since every line below uses a bound field.
        ButterKnife.bind(this, view);
        mTitleTextView.setText("我的");
        mToolbar.inflateMenu(R.menu.main_home);
        // Toolbar menu clicks are routed to handleMenuItem.
        mToolbar.setOnMenuItemClickListener(this::handleMenuItem);

        // The starting layout follows login state. The profile card is filled from cached data
        // right away, before any reload.
        if (accountManager != null && accountManager.isLogin()) {
            mLoginLayout.setVisibility(View.VISIBLE);
            mUnloginedLayout.setVisibility(View.GONE);
            this.showUserInfo();
        } else {
            mLoginLayout.setVisibility(View.GONE);
            mUnloginedLayout.setVisibility(View.VISIBLE);
        }
        refreshLayout.setColorSchemeResources(R.color.swipe_refresh);
        // A pull calls reloadData, which asks the presenter to load user info again.
        refreshLayout.setOnRefreshListener(this::reloadData);
        upgradeManager = UpgradeSettings.getInstance(getHostActivity());
        // Restores the tip from the stored flag, so a new version found earlier still shows its
        // red dot.
        this.updateVersionTip(upgradeManager.hasNewVersion());
    }

    @Override
    protected void initComponent(FragmentInjector component) {
        component.injectHomeFragment(this);
    }

    /**
     * Each known upgrade state shows its own dialog and writes the new-version flag and tip
     * together, so the two stay in step. A null result returns early and leaves both unchanged.
     */
    @Override
    public void showUpgradeInfo(UpgradeInfo upgradeInfo) {
        if (null == upgradeInfo) {
            return;
        }

        // When no upgrade is needed, an info dialog with one dismiss button appears and the red
        // dot is cleared.
        if (UpgradeState.NoNeed == upgradeInfo.getUpgradeState()) {
            CustomDialog.builder(getHostActivity())
                    .setMessage(getString(R.string.app_name) + " 3.7.8")
                    .setIconMessage("当前已是最新版本")
                    .setRightButton("知道了", HomeFragment::dismissDialog)
                    .show();
            upgradeManager.setHasNewVersion(false);
            updateVersionTip(false);
        } else if (UpgradeState.Select == upgradeInfo.getUpgradeState()) {

            // An optional upgrade offers download or cancel. Cancel goes through
            // dismissUpgradeDialog, which also turns off automatic checks.
            CustomDialog.builder(getHostActivity())
                    .setMessage(getString(R.string.upgrade_dialog_title, upgradeInfo.getVersion()))
                    .setIconMessage(upgradeInfo.getDescribe())
                    .setRightButton(R.string.upgrade_dialog_download, (dialog, which) -> downloadUpgrade(upgradeInfo, dialog, which))
                    .setLeftButton(R.string.upgrade_dialog_cancel, this::dismissUpgradeDialog)
                    .show();
            upgradeManager.setHasNewVersion(true);
            updateVersionTip(true);
        } else if (UpgradeState.Force == upgradeInfo.getUpgradeState()) {
            // A forced upgrade has no cancel button. Its download handler also posts a NotifyEvent
            // on the default EventBus.
            CustomDialog.builder(getHostActivity())
                    .setMessage("发现新版本:" + upgradeInfo.getVersion())
                    .setIconMessage(upgradeInfo.getDescribe())
                    .setRightButton(R.string.upgrade_dialog_download, (dialog, which) -> upgradeNow(upgradeInfo, dialog, which))
                    .show();
            upgradeManager.setHasNewVersion(true);
            updateVersionTip(true);
        } else {
            // Any other state clears the flag without showing a dialog.
            upgradeManager.setHasNewVersion(false);
            updateVersionTip(false);
        }
    }


    /**
     * The card is filled from accountManager's cache, not from the argument. After the layout
     * switch, new profit is checked as well.
     */
    @Override
    public void showUserInfo(UserInfo userInfo) {
        mLoginLayout.setVisibility(View.VISIBLE);
        mUnloginedLayout.setVisibility(View.GONE);
        this.showUserInfo();
        ((HomePresenter) getMvpPresenter()).checkNewProfit(); // 请求检测是否有新的收入
    }

    @Override
    public void setRemindState(boolean isChecked) {
        // Only true shows the account red dot; false removes it from layout with GONE.
        accountRedDot.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    /**
     * All three profiles come from accountManager.getUserInfo(), which must be non-null here. Each
     * section is skipped when its profile is null, which leaves the text from an earlier call in
     * place.
     */
    private void showUserInfo() {
        DoctorProfile doctorProfile = accountManager.getUserInfo().getDoctorProfile();
        UserProfile userProfile = accountManager.getUserInfo().getUserProfile();
        UserStatsProfile userStatsProfile = accountManager.getUserInfo().getUserStatsProfile();
        if (null != userProfile) {
            userHeader.setImageURI(PhotoUriHelper.getPictureUri(userProfile.getUserPictureUrl(),userProfile.getGender()));
            userName.setText(userProfile.getTrueName());
        }
        if (null != doctorProfile) {
            // The audit state picks a badge. A state of 2 uses the junior background and 4 the
            // senior one, both with white text. Any other value uses the failed background with
            // red text, and then -1, -2 and all remaining values (such as 0 or 3) each get a
            // different label.
            if (2 == doctorProfile.getAuditState()) {
                auditState.setBackgroundResource(R.drawable.bg_auditstatus_junior);
                auditState.setTextColor(Color.WHITE);
                auditState.setText("初级认证");
            } else if (4 == doctorProfile.getAuditState()) {
                auditState.setTextColor(Color.WHITE);
                auditState.setBackgroundResource(R.drawable.bg_auditstatus_senior);
                auditState.setText("高级认证");
            } else {
                auditState.setBackgroundResource(R.drawable.bg_auditstatus_failed);
                auditState.setTextColor(Color.parseColor("#f05b5b"));
                if (-1 == doctorProfile.getAuditState()) {
                    auditState.setText("初级审核失败");
                } else if (-2 == doctorProfile.getAuditState()) {
                    auditState.setText("高级审核失败");
                } else {
                    auditState.setText("等待认证");
                }
            }
            hospital.setText(doctorProfile.getHospitalName());
            List<DiseaseTag> diseaseTag = doctorProfile.getDiseaseTag();
            // A null or empty tag list hides the tag row. Otherwise the row is rebuilt from
            // scratch, and removeAllViews keeps repeated refreshes from stacking duplicate tags.
            if (null != diseaseTag && diseaseTag.size() != 0) {
                diseaseTypeLayout.setVisibility(View.VISIBLE);
                diseaseTypeLayout.removeAllViews();
                // One WRAP_CONTENT params object is shared by every tag view added in the loop.
                ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                        ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                for (DiseaseTag diseaseType :
                        diseaseTag) {
                    // Null tags and tags without a name are skipped. If every entry is skipped,
                    // the row stays visible but empty.
                    if (null == diseaseType || null == diseaseType.getName()) {
                        continue;
                    }
                    TextView diseaseTypeTextView = new TextView(getHostActivity());
                    diseaseTypeTextView.setBackgroundResource(R.drawable.disease_type_bg);
                    // The size is given in dip, so tag text scales with screen density.
                    diseaseTypeTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                    diseaseTypeTextView.setText(diseaseType.getName());
                    diseaseTypeLayout.addView(diseaseTypeTextView, layoutParams);
                }
            } else {
                diseaseTypeLayout.setVisibility(View.GONE);
            }
        }
        if (null != userStatsProfile) {
            // The order number is formatted into the order_count string resource.
            orderCount.setText(getString(R.string.order_count, userStatsProfile.getOrderNum()));
        }
    }

    @Override
    protected MvpView createPresenter() {
        // The fragment returns itself as the MvpView here.
        return getViewContract();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        upgradeManager = UpgradeSettings.getInstance(getHostActivity());
    }

    @Override
    public void saveUserInfo(UserInfo userInfo) {
        // The card is redrawn only while logged in. The spinner is stopped either way, so a
        // refresh never stays stuck.
        if (accountManager.isLogin()) {
            this.showUserInfo();
        }
        SwipeRefreshHelper.postRefreshing(refreshLayout, false);
    }

    @Override
    public void showUserError(String error) {
        // Besides the toast, a user-info error resets the new-version flag and tip to "no new
        // version".
        ToastUtils.showToast(getHostActivity(), error);
        upgradeManager.setHasNewVersion(false);
        updateVersionTip(false);
    }

    @Override
    public void onLogoutSuccess() {
        // Switches back to the login prompt, clears the order count and hides the account red dot.
        this.mLoginLayout.setVisibility(View.GONE);
        this.mUnloginedLayout.setVisibility(View.VISIBLE);
        this.orderCount.setText(null);
        this.accountRedDot.setVisibility(View.GONE);
    }

    @Override
    public void showLogoutError(String errorMsg) {
        // Shows the error and stops any running refresh spinner.
        ToastUtils.showToast(getHostActivity(), errorMsg);
        SwipeRefreshHelper.postRefreshing(refreshLayout, false);
    }

    /**
     * 右上角设置item事件
     */
    boolean handleMenuItem(MenuItem item) {
        // Only the setting item is consumed (returns true); any other id returns false.
        int itemId = item.getItemId();
        switch (itemId) {
            case R.id.setting:
                SettingActivity.start(getHostActivity());
                return true;
        }
        return false;
    }

    private void updateVersionTip(boolean hasVersion) {
        // Exactly one of the two views is visible: true shows the red dot and hides the tip text,
        // false does the reverse.
        if (hasVersion) {
            versionTip.setVisibility(View.GONE);
            versionRedTip.setVisibility(View.VISIBLE);
        } else {
            versionTip.setVisibility(View.VISIBLE);
            versionRedTip.setVisibility(View.GONE);
        }
    }

    /**
     * Triggered by the upgrade row through the view binder. It asks the presenter to check the app
     * version.
     */
    @OnClick(R.id.upgrade_view)
    void checkUpdate() {
        ((HomePresenter) getMvpPresenter()).checkAppVersion();
    }

    @OnClick(R.id.my_announcement_view)
    void onAnnouncementClick() {
        // AccountHelper.doNeedOperateJudge decides whether openAnnouncement runs.
        AccountHelper.doNeedOperateJudge(getAppContext(), accountManager, this::openAnnouncement);
    }

    /**
     * Used as a method-reference callback by onAnnouncementClick.
     */
    final void openAnnouncement() {
        MyAnnouncementActivity.start(getAppContext());
    }

    @OnClick(R.id.logined_layout)
    void onLoginClick() {
        PersonalInfoActivity.start(getHostActivity());
    }

    @OnClick(R.id.my_account_view)
    void onMyAccountClick() {
        // The user id is read when the row is clicked, before the login check. It is formatted
        // with %1$d, so getUserId must return an integer type.
        String urlStr = String.format("https://h5.app.example/public/html/more/my_account.html?userId=%1$d&type=android",
                accountManager.getUserId());
        // The account page opens only through AccountHelper.doNeedLoginFunction, which hands a
        // UserInfo to the callback.
        AccountHelper.doNeedLoginFunction(getAppContext(), accountManager, userInfo -> openMyAccount(urlStr, userInfo));
    }

    /**
     * Called by swipe-to-refresh. Its result comes back through the view callbacks.
     */
    final void reloadData() {
        ((HomePresenter) getMvpPresenter()).loadUserInfo();
    }

    @OnClick(R.id.my_order_view)
    void onMyOrderClick() {
        // Unlike the account and outpatient rows, the order screen opens with no AccountHelper
        // check.
        MyOrderActivity.start(getAppContext());
    }

    @OnClick(R.id.outpatient_setting_view)
    void onOutpatientSettingClick() {
        // Gated through AccountHelper.doNeedLoginFunction, the same way as the account row.
        AccountHelper.doNeedLoginFunction(getAppContext(), accountManager, this::openOutpatientSetting);
    }

    @OnClick(R.id.service_setting_view)
    void onServiceSettingClick() {
        ServiceSettingActivity.launch(getAppContext());
    }

    @OnClick(R.id.unlogined_layout)
    void onUnLoginClick() {
        QuickLoginActivity.launch(getHostActivity());
    }

    /**
     * userInfo is there to fit the callback shape and is not read. The page is opened with an
     * empty title and the given url.
     */
    void openMyAccount(String url, UserInfo userInfo) {
        New_MyAccountActivity.start(getAppContext(), "", url);
    }

    void openOutpatientSetting(UserInfo userInfo) {
        OutpatientSettingActivity.start(getAppContext());
    }

    @OnClick(R.id.share_app_view)
    void shareApp() {
        ShareHelper.shareApp(getAppContext());
    }

    /**
     * Handler for the forced-upgrade dialog. It starts the download and posts a NotifyEvent, and
     * it does not call dialog.dismiss.
     */
    private void upgradeNow(UpgradeInfo upgradeInfo, DialogInterface dialog, int which) {
        UpgradeService.startDownload(getAppContext(), upgradeInfo);
        org.greenrobot.eventbus.EventBus.getDefault().post(new NotifyEvent());
    }

    /**
     * Handler for the optional-upgrade dialog. It starts the download and then closes the dialog.
     */
    private void downloadUpgrade(UpgradeInfo upgradeInfo, DialogInterface dialog, int which) {
        UpgradeService.startDownload(getAppContext(), upgradeInfo);
        dialog.dismiss();
    }

    void dismissUpgradeDialog(DialogInterface dialog, int which) {
        // Turns off automatic update checks through a fresh UpgradeSettings instance, fetched with
        // the application context.
        UpgradeSettings.getInstance(getAppContext()).disableAutoCheck();
        dialog.dismiss();
    }

    /**
     * Static, so it can serve as a button callback without a fragment instance.
     */
    static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pull-to-refresh is enabled only while logged in. Because this runs on every resume, a
        // login or logout done on another screen takes effect on return.
        refreshLayout.setEnabled(accountManager.isLogin());
        if (accountManager.isLogin()) {
            ((HomePresenter) getMvpPresenter()).loadUserInfo();
            ((HomePresenter) getMvpPresenter()).checkNewProfit();
        }
    }
}
