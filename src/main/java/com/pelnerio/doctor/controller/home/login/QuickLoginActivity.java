/*
 * Runs the login screen that uses a phone number and a verification code. The user requests a
 * code, enters it with an optional invite code, and the activity passes these to the presenter.
 * Results come back through the LoginResultView callbacks, which close the injected loading dialog
 * and show toasts. showLoginResult and onActivityResult then choose among doctor matching,
 * password setup, profile completion and the main screen. The last submitted number is written to
 * a private SharedPreferences file and read back when the screen starts. loginUserName and the
 * usage timer are shared between the login click and the result callback, so showLoginResult
 * depends on a login click having set loginUserName.
 */
package com.pelnerio.doctor.controller.home.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.controller.MainActivityV2;
import com.pelnerio.doctor.controller.common.MatchDoctorActivity;
import com.pelnerio.doctor.controller.common.SimpleWebViewActivity;
import com.pelnerio.doctor.controller.home.PersonalInfoActivity;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.model.SyncConfirmInfo;
import com.pelnerio.doctor.mvp.MvpBaseActivity;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.LoginPresenter;
import com.pelnerio.doctor.mvp.view.LoginResultView;
import com.pelnerio.doctor.ping.PingManager2;
import com.pelnerio.doctor.restful.model.LoginResult;
import com.pelnerio.doctor.restful.model.UserInfo;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;
import com.pelnerio.doctor.ui.widget.ClearEditText;
import com.pelnerio.doctor.utils.InputValidator;

public class QuickLoginActivity extends MvpBaseActivity implements LoginResultView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.username_edit_text)
    ClearEditText mUserNameEditText;
    @BindView(R.id.verify_code_button)
    Button mVerifyCodeButton;
    @BindView(R.id.verify_code_edit_text)
    ClearEditText mVerifyCodeEditText;
    @BindView(R.id.invite_code_edit_text)
    ClearEditText mInviteCodeEditText;
    @BindView(R.id.login_button)
    Button mLoginButton;
    @BindView(R.id.tips_textview)
    TextView tipsTextView;
    /**
     * Holds the phone number captured at the last valid login click. saveUserName stores this
     * value, not the current text of the field, and it stays null until a login has been
     * submitted.
     */
    public String loginUserName;
    @Inject
    LoadingDialog loadingDialog;
    @Inject
    DoctorAccountManger accountManager;

    /**
     * Started when a login result arrives and stopped on a login click; the value stop returns is
     * sent through sendPing.
     */
    private com.pelnerio.doctor.ping.UsageTimer accountCache = new com.pelnerio.doctor.ping.UsageTimer();

    /**
     * Starts the screen with no extras. Everything it needs comes from the layout, injection and
     * saved preferences.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, QuickLoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * Must run after setContentView, because ButterKnife.bind looks up the views in the inflated
     * layout and every later step uses the bound fields.
     */
    private void initView() {
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        enableBackArrow();
        setupTipsText();
        loadSavedUserName();
    }

    private void setupTipsText() {
        // setText replaces any previous content, so when onResume calls this again it rebuilds the
        // tips with one link instead of appending a second copy.
        tipsTextView.setText(getString(R.string.quickLoginTips));
        SpannableString serivcePolicy = new SpannableString(getString(R.string.service_policy));
        // The span runs from 0 to the length of the service-policy string, so it covers all of the
        // appended text. Tapping anywhere on that text opens the agreement page in the web view
        // screen. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the link.
        serivcePolicy.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                SimpleWebViewActivity.start(QuickLoginActivity.this, "服务协议", "https://app.service.example/public/html/more/agreement.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Keeps the default link styling, then overrides it with a fixed blue colour and
                // removes the underline.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#30a9e5"));
                ds.setUnderlineText(false);
            }
        }, 0, getString(R.string.service_policy).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tipsTextView.append(serivcePolicy);
        // The transparent highlight hides the tap selection colour. LinkMovementMethod is what
        // makes the ClickableSpan respond to touches at all.
        tipsTextView.setHighlightColor(Color.TRANSPARENT);
        tipsTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void inject(ActivityComponent injector) {
        injector.inject(this);
    }

    @Override
    public void showProgress() {
        loadingDialog.show();
    }

    @Override
    public void showLoginResult(LoginResult loginResult, UserInfo userInfo, String userName) {
        // Saves loginUserName before routing, so whichever branch follows, the number is prefilled
        // on the next visit.
        this.saveUserName();
        loadingDialog.dismiss();
        accountCache.start();
        PingManager2.getInstance(this).sendPing(0);
        // Routes on registerFlag. A value of -1 opens doctor matching with the luid and the sync
        // info, which carries the typed number as its mobile. A value of 0 opens password setup
        // with the number and code and closes this screen. Otherwise, a profile with infoState 0
        // and auditState 0 goes to personal info. Any other profile opens the main screen without
        // finishing this activity.
        if (loginResult.getRegisterFlag() == -1) {
            SyncConfirmInfo syncConfirmInfo = loginResult.getSyncConfirmInfo();
            syncConfirmInfo.setMobile(mUserNameEditText.getText().toString());
           MatchDoctorActivity.launch(this,loginResult.getLuid(),syncConfirmInfo,1,1);
        } else if (loginResult.getRegisterFlag() == 0) {
            ToastUtils.showToast(this, userName);
            SetPasswordActivity.launch(this, mUserNameEditText.getText().toString(), mVerifyCodeEditText.getText().toString());
            finish();
        } else if (userInfo.getUserProfile().getInfoState() == 0 && userInfo.getDoctorProfile().getAuditState() == 0) {
            ToastUtils.showToast(this, userName);
            PersonalInfoActivity.launch(this);
            finish();
        } else {
            MainActivityV2.start(this);
        }
    }

    @Override
    public void showMessage(String message) {
        mVerifyCodeButton.setEnabled(false);
        loadingDialog.dismiss();
        ToastUtils.showToast(this, message);
    }

    @Override
    public void showVerifyCodeProgress() {
        loadingDialog.show();
    }

    @Override
    public void updateTitle(String message) {
        loadingDialog.dismiss();
        ToastUtils.showToast(this, message);
    }

    @Override
    public void selectItem(String path) {
        loadingDialog.dismiss();
        ToastUtils.showToast(this, path);
    }

    /**
     * Returns this activity, so createPresenter hands the base class the activity itself as an
     * MvpView.
     */
    protected LoginResultView getView() {
        return this;
    }

    @Override
    protected MvpView createPresenter() {
        return getView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on an OK result for request code 1. The returned intent supplies userInfo,
        // luid and registerFlag, while the phone number and code are read again from the edit
        // fields.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {

            UserInfo userInfo = data.getParcelableExtra("userInfo");

            String userName = mUserNameEditText.getText().toString();
            String password = mVerifyCodeEditText.getText().toString();
            String luid = data.getStringExtra("luid");
            // Registers the account with the verification code in the password position, an empty
            // string as the fourth argument and the Captcha login type.
            accountManager.addAccount(userName, password, luid, "", DoctorAccountManger.LoginType.Captcha, userInfo);
            // A missing registerFlag extra defaults to 0 and so takes the password-setup path. The
            // other two branches use the same profile check as showLoginResult.
            if (data.getIntExtra("registerFlag", 0) == 0) {
                SetPasswordActivity.launch(this, mUserNameEditText.getText().toString(), mVerifyCodeEditText.getText().toString());
                finish();
            } else if (userInfo.getUserProfile().getInfoState() == 0 && userInfo.getDoctorProfile().getAuditState() == 0) {
                PersonalInfoActivity.launch(this);
                finish();
            } else {
                MainActivityV2.start(this);
            }

        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before initView binds views from it.
        setContentView(R.layout.activity_quick_login);
        initView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.quick_login, menu);
        return true;
    }

    @OnClick(R.id.login_button)
    void onLoginButtonClick() {
        // Both checks must pass. Because of short-circuiting, the verification-code check is
        // skipped when the mobile check fails. The ping carrying the timer's stopped value and the
        // upload both happen before the login request is sent.
        if (InputValidator.validateMobile(mUserNameEditText) && InputValidator.validateVerificationCode(mVerifyCodeEditText)) {
            PingManager2.getInstance(this).sendPing(accountCache.stop());
            PingManager2.getInstance(this).upload();
            loginUserName = (mUserNameEditText.getText().toString());
            String verifyCodeText = mVerifyCodeEditText.getText().toString();
            String inviteCode = mInviteCodeEditText.getText().toString();
            ((LoginPresenter) getPresenter()).login(loginUserName, verifyCodeText, inviteCode);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        // The password_login item opens password login without finishing this screen. Any other
        // item goes to the base class, and its return value is passed back.
        switch (item.getItemId()) {
            case R.id.password_login:
                PasswordLoginActivity.start(this);
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilds the tips every time the screen returns to the foreground. initView already
        // built them during onCreate, so the first resume builds them a second time, and setText
        // keeps the link from being duplicated.
        setupTipsText();
    }

    @OnClick(R.id.verify_code_button)
    void onVerifyCodeButtonClick() {
        // Only the phone number is validated here. The presenter is asked to send a code to the
        // number as typed.
        if (InputValidator.validateMobile(mUserNameEditText)) {
            String userName = mUserNameEditText.getText().toString();
            ((LoginPresenter) getPresenter()).sendVerifyCode(userName);
        }
    }

    public void loadSavedUserName() {
        // Reads the same file and key that saveUserName writes. An empty default or an empty
        // stored value leaves the field as the layout set it.
        SharedPreferences preferences = this.getSharedPreferences("MyAccountUserMessageWithUserName", Context.MODE_PRIVATE);
        String lastLoginPhoneNumber = preferences.getString("myAccountLoginUserName", "");
        if (lastLoginPhoneNumber != null && lastLoginPhoneNumber.length() > 0) {
            mUserNameEditText.setText(lastLoginPhoneNumber);
        }
    }

    public void saveUserName() {
        // commit writes synchronously on the calling thread, so the number is stored before
        // showLoginResult routes away.
        SharedPreferences.Editor userNameSPEditor = this.getSharedPreferences("MyAccountUserMessageWithUserName", Context.MODE_PRIVATE).edit();
        userNameSPEditor.putString("myAccountLoginUserName", loginUserName);
        userNameSPEditor.commit();
    }

}
