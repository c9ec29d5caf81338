/*
 * A settings screen. onCreate sets the layout and binds the views, and then each row click in
 * onViewClick does one of three things: it opens another screen, it checks login first through
 * AccountHelper, or, for logout, it reports the usage timer through PingManager2 and asks the
 * LogoutPresenter to log out. Among the BooleanTreatmentView callbacks, setFlag shows or hides the
 * logout row from the login state, showLoading and hideLoading drive the injected dialog, and
 * showEmpty resets the stored balance values and opens MainActivityV2. Injection must finish
 * before these run, since they use the injected fields.
 */
package com.pelnerio.doctor.controller.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnerio.common.util.AppStoreUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.AccountHelper;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.controller.MainActivityV2;
import com.pelnerio.doctor.controller.common.SimpleWebViewActivity;
import com.pelnerio.doctor.controller.home.login.ForgetPasswordActivity;
import com.pelnerio.doctor.controller.message.ImSimpleMessageActivity;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.MvpBaseActivity;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.LogoutPresenter;
import com.pelnerio.doctor.mvp.view.BooleanTreatmentView;
import com.pelnerio.doctor.ping.PingManager2;
import com.pelnerio.doctor.ping.UsageTimer;
import com.pelnerio.doctor.restful.model.UserInfo;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;
import com.pelnerio.doctor.ui.widget.CallPhoneDialog;

public class SettingActivity extends MvpBaseActivity implements BooleanTreatmentView {
    /**
     * Set by SettingActivityMembersInjector, so it stays null until inject(ActivityComponent) has run.
     */
    DoctorAccountManger accountManager;

    /**
     * Set by SettingActivityMembersInjector together with accountManager; showLoading and
     * hideLoading use it directly.
     */
    LoadingDialog loadingDialog;

    @BindView(R.id.version_text_view)
    TextView versionTextView;

    @BindView(R.id.logout_view)
    View mLogoutLayout;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * Measures usage between showEmpty, which starts it, and a logout click, which stops it and
     * sends its value as a ping.
     */
    private UsageTimer userCache = new UsageTimer();

    /**
     * Reached through FeedbackLoginListener after the login check; it opens the message screen
     * through ImSimpleMessageActivity.startFeedback.
     */
    void openMessageCenter(UserInfo userInfo) {
        ImSimpleMessageActivity.startFeedback(this, true);
    }

    /**
     * Reached through ModifyPasswordLoginListener after the login check; it passes 2 to
     * ForgetPasswordActivity.start as given.
     */
    void openForgetPassword(UserInfo userInfo) {
        ForgetPasswordActivity.start(this, 2);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    private void initView() {
        ButterKnife.bind(this);

        // toolbar
        setSupportActionBar(mToolbar);
        getSupportActionBar();

        // version name
        versionTextView.setText(getString(R.string.setting_app_version, "3.7.8"));
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void setFlag(boolean flag) {
        // The row follows the account manager's login state as read at call time: logged out hides
        // the logout row entirely.
        if (accountManager.isLogin()) {
            mLogoutLayout.setVisibility(View.VISIBLE);
        } else {
            mLogoutLayout.setVisibility(View.GONE);
        }
    }

    protected BooleanTreatmentView getMvpView() {
        return this;
    }

    @Override
    protected MvpView createPresenter() {
        return getMvpView();
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Must follow setContentView, because ButterKnife.bind looks the views up in the inflated
        // layout and throws if one is missing.
        initView();
    }

    @OnClick({R.id.modify_password_view, R.id.about_us_view, R.id.hot_line_view,
            R.id.service_agreement_view, R.id.feedback_view, R.id.help_view, R.id.judgement_view,
            R.id.logout_view})
    public void onViewClick(View view) {
        // All eight bound rows share this switch; an id that is not in the @OnClick list gets no
        // listener and so never reaches here.
        switch (view.getId()) {
            //修改密码
            case R.id.modify_password_view:
                // The listener runs with the user info only once AccountHelper finds the user
                // logged in; the other case is handled inside doNeedLoginFunction.
                AccountHelper.doNeedLoginFunction(this, accountManager, ModifyPasswordLoginListener.create(this));
                break;

            //关于我们
            case R.id.about_us_view:
                SimpleWebViewActivity.start(this, "关于我们", "https://apph5.example/public/html/more/about_us.html?version=3.7.8&upgrade=1");
                break;

            //热线电话
            case R.id.hot_line_view:
                CallPhoneDialog.newBuilder(this).show();
                break;

            //服务协议
            case R.id.service_agreement_view:
                SimpleWebViewActivity.start(this, "服务协议", "https://apph5.example/public/html/more/agreement.html");
                break;

            //意见反馈
            case R.id.feedback_view:
                AccountHelper.doNeedLoginFunction(this, accountManager, FeedbackLoginListener.create(this));
                break;

            //使用帮助
            case R.id.help_view:
                SimpleWebViewActivity.start(this, "使用帮助", "https://apph5.example/public/html/more/user_help.html");
                break;

            //去好评
            case R.id.judgement_view:
                // The market target is the app's own package name.
                String market = "com.pelnerio.doctor";
                AppStoreUtils.gotoMarket(this, market);
                break;

            //退出登陆
            case R.id.logout_view:
                // The timer is stopped and its value is sent, then an upload is requested, all
                // before the presenter's logout is called.
                PingManager2.getInstance(this).sendPing(userCache.stop());
                PingManager2.getInstance(this).upload();
                ((LogoutPresenter) getMvpPresenter()).logout();
                break;
        }
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showEmpty() {
        // Sends a zero ping and restarts the timer, so the next logout measures from this point.
        PingManager2.getInstance(this).sendPing(0L);
        userCache.start();

        // Both balance entries are reset to zero; commit writes synchronously, so they are stored
        // before MainActivityV2 starts.
        SharedPreferences sharedPreferences = getSharedPreferences("MyAccountActivitySP", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putFloat("MyAccountActivityBalance", 0);
        edit.putInt("MyAccountActivityBalanceIsFirstShowInt", 0);
        edit.commit();
        MainActivityV2.start(this);

    }
}
