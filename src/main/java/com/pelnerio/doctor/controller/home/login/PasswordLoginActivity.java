/*
 * Password login screen. It restores the last saved username into the form, validates username and
 * password when the login button is pressed, flushes the usage ping data and asks LoginPresenter2
 * to log in. On success, showUserResult saves the username to private preferences, restarts the
 * usage timer and sends a ping. It then opens PersonalInfoActivity or MainActivityV2 depending on
 * the profile states. Failures come back through showMessage as a toast.
 */
package com.pelnerio.doctor.controller.home.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.controller.MainActivityV2;
import com.pelnerio.doctor.controller.home.PersonalInfoActivity;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.MvpBaseActivity;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.LoginPresenter2;
import com.pelnerio.doctor.mvp.view.UserLoginView;
import com.pelnerio.doctor.ping.PingManager2;
import com.pelnerio.doctor.ping.UsageTimer;
import com.pelnerio.doctor.restful.model.UserInfo;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;
import com.pelnerio.doctor.ui.widget.ClearEditText;
import com.pelnerio.doctor.utils.InputValidator;

public class PasswordLoginActivity extends MvpBaseActivity implements UserLoginView {
    LoadingDialog loadingDialog;
    DoctorAccountManger accountManager;
    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.username_edit_text) ClearEditText mUsernameEditText;
    @BindView(R.id.password_edit_text) ClearEditText mPasswordEditText;
    /**
     * Set from the field at login time and written by saveUsername on success, so the stored name
     * is the one that was sent with the login request.
     */
    public String username;

    public static void start(Context context) {
        context.startActivity(new Intent(context, PasswordLoginActivity.class));
    }

    private void initViews() {
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        enableBackArrow();
        restoreUsername();
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void showMessage(String message) {
        loadingDialog.dismiss();
        ToastUtils.showToast(this, message);
    }

    @Override
    public void showUserResult(String message, UserInfo userInfo) {
        saveUsername();
        ToastUtils.showToast(this, message);
        loadingDialog.dismiss();

        // The timer stopped in onLoginButtonClick before the request is started again only after a
        // successful login.
        UsageTimer.start();
        PingManager2.getInstance(this).sendPing(0);

        // PersonalInfoActivity opens only when a user profile exists with infoState 0 and the
        // doctor audit state is also 0. Any other combination, including a null user profile, goes
        // to the main screen.
        if(userInfo.getUserProfile()!=null
            && (userInfo.getUserProfile().getInfoState() == 0
            && userInfo.getDoctorProfile().getAuditState() == 0)) {
            // Only this branch finishes the login screen; the main-screen branch leaves it on the
            // back stack.
            PersonalInfoActivity.start(this);
            finish();
        } else {
            MainActivityV2.start(this);
        }
    }

    protected UserLoginView getView() {
        return this;
    }

    @Override
    protected MvpView createPresenter() {
        return getView();
    }

    @Override
    public void showProgress() {
        loadingDialog.show();
    }

    private UsageTimer  sessionManager=new UsageTimer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_login);
        initViews();
    }

    @OnClick(R.id.forget_password_view)
    void onForgetPasswordViewClick() {
        ForgetPasswordActivity.start(this, 1);
    }

    @OnClick(R.id.login_button)
    void onLoginButtonClick() {
        if (InputValidator.validateUsername(mUsernameEditText) &&
            InputValidator.validatePassword(mPasswordEditText)) {

            //暂停心跳时间统计
            PingManager2.getInstance(this).sendPing(UsageTimer.stop());
            // Pending pings, including the one just sent with the stopped timer's value, are
            // uploaded before the credentials are read and sent.
            PingManager2.getInstance(this).upload();

            username = mUsernameEditText.getText().toString();
            String password = mPasswordEditText.getText().toString();
            ((LoginPresenter2) getPresenter()).login(username, password);
        }
    }

    public void restoreUsername() {
        // If the stored name is empty, the field keeps its layout text.
        String userName = getSharedPreferences("MyAccountUserMessageWithUserName", Context.MODE_PRIVATE).getString("myAccountLoginUserName", "");
        if(userName == null || userName.length() <= 0) {
            return;
        }
        mUsernameEditText.setText(userName);
    }
    public void saveUsername() {
        // Uses the same preferences file and key that restoreUsername reads, so the next visit
        // shows this name.
        SharedPreferences.Editor editor = getSharedPreferences("MyAccountUserMessageWithUserName", Context.MODE_PRIVATE).edit();
        editor.putString("myAccountLoginUserName", username);
        // commit writes synchronously and returns only once the write is done, so the name is
        // stored before the next screen opens.
        editor.commit();
    }
}
