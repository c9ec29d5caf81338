/*
 * Screen that sends an SMS verification code to a mobile number, checks the code, and then either
 * returns the number and code to the caller or moves on to SavePasswordActivity. initViews runs
 * from onCreate and reads the launchType extra. That value sets the title and, for types 2 and 3,
 * fills the mobile field with the current account name and locks it. The code button and the
 * submit button validate the input before calling SmsVerifyPresenter. Results come back through
 * the PatientActionView callbacks, which dismiss the loading dialog and either show the message as
 * a toast or continue the flow.
 */
package com.pelnerio.doctor.controller.home.login;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.MvpBaseActivity;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.SmsVerifyPresenter;
import com.pelnerio.doctor.mvp.view.PatientActionView;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;
import com.pelnerio.doctor.ui.widget.ClearEditText;
import com.pelnerio.doctor.utils.InputValidator;

public class ForgetPasswordActivity extends MvpBaseActivity implements PatientActionView {

    /**
     * Both fields are filled by component.inject(this), not by ButterKnife, and the callbacks
     * below use them without null checks.
     */
    LoadingDialog loadingDialog;
    DoctorAccountManger accountManager;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.mobile_edit_text)
    ClearEditText mMobileEditText;
    @BindView(R.id.verify_code_edit_text)
    ClearEditText mVerifyCodeEditText;
    @BindView(R.id.verify_code_button)
    Button mCountDownButton;

    /**
     * Read from the launchType extra. 1 is the forgot-password case and also the default when the
     * extra is missing, 2 is change password and 3 is verify phone. showUpdateError also uses it
     * to choose where to go next.
     */
    private int launchType;

    public static void start(Activity activity, int launchType) {
        Intent intent = new Intent(activity, ForgetPasswordActivity.class);
        intent.putExtra("launchType", launchType);
        activity.startActivity(intent);
    }

    public static void startForResult(Activity activity, int launchType, int requestCode) {
        Intent intent = new Intent(activity, ForgetPasswordActivity.class);
        intent.putExtra("launchType", launchType);
        activity.startActivityForResult(intent, requestCode);
    }

    private void initViews() {
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        enableBackArrow();

        // Example: a missing extra gives 1. A value outside 1 to 3 leaves the title unchanged and
        // the mobile field editable.
        launchType = getIntent().getIntExtra("launchType", 1);
        if (launchType == 1) {
            setTitle("忘记密码");
        } else if(launchType == 2){
            setTitle("修改密码");
            // With no account, the field stays editable and empty, so the user has to type the
            // number.
            Account account = accountManager.getAccount();
            if (account != null) {
                mMobileEditText.setEnabled(false);
                mMobileEditText.setText(account.name);
            }
        } else if(launchType == 3){
            setTitle("验证手机号");
            Account account = accountManager.getAccount();
            if (account != null) {
                mMobileEditText.setEnabled(false);
                mMobileEditText.setText(account.name);
            }
        }
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void showAddError(String message) {
        // Only this error callback disables the code button; the other error callbacks leave it as
        // it is.
        mCountDownButton.setEnabled(false);
        loadingDialog.dismiss();
        ToastUtils.showToast(this, message);
    }

    @Override
    public void showDeleteError(String message) {
        loadingDialog.dismiss();
        ToastUtils.showToast(this, message);
    }

    @Override
    public void showUpdateError(String message) {
        loadingDialog.dismiss();
        // Type 3 returns verifyCode and phone with RESULT_OK. The caller only receives them when
        // the screen was opened through startForResult.
        if (launchType == 3) {
            Intent intent = new Intent();
            intent.putExtra("verifyCode", mVerifyCodeEditText.getText().toString());
            intent.putExtra("phone", mMobileEditText.getText().toString());
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // Other types pass the number, the code and the launch type on to
            // SavePasswordActivity. This screen then closes, so going back skips it.
            SavePasswordActivity.launch(this, mMobileEditText.getText().toString(), mVerifyCodeEditText.getText().toString(), launchType);
            finish();
        }
    }

    @Override
    public void showQueryError(String message) {
        loadingDialog.dismiss();
        ToastUtils.showToast(this, message);
    }

    protected PatientActionView getView() {
        return this;
    }

    @Override
    protected MvpView createPresenter() {
        return getView();
    }

    @Override
    public void showSendCodeLoading() {
        loadingDialog.show();
    }

    @Override
    public void showCheckCodeLoading() {
        loadingDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        initViews();
    }

    @OnClick(R.id.submit_button)
    public void onSubmitButton(View view) {
        // && stops at the first failing check, so the code is validated only after the number
        // passes.
        if (InputValidator.validateUsername(mMobileEditText) &&
            InputValidator.validateVerificationCode(mVerifyCodeEditText)) {
            String mobile = mMobileEditText.getText().toString();
            String verifyCode = mVerifyCodeEditText.getText().toString();
            ((SmsVerifyPresenter) getPresenter()).checkSmsCode(mobile, verifyCode);
        }
    }

    @OnClick(R.id.verify_code_button)
    public void onVerifyCodeButtonClick(View view) {
        // Only the mobile number is checked before a code is requested; the code field is ignored
        // here.
        if (InputValidator.validateMobile(mMobileEditText)) {
            String mobile = mMobileEditText.getText().toString();
            ((SmsVerifyPresenter) getPresenter()).sendSmsCode(mobile);
        }
    }
}
