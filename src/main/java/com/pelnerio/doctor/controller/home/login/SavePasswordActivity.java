/*
 * Lets the user choose a new password. Format and match are checked as focus leaves each field and
 * again on save, and then the mobile, verification code and password are sent to the presenter.
 * The mobile, code and launch type come from the intent built by launch; onCreate reads them
 * before initView uses launchType to pick the title. Presenter outcomes return through the
 * TwoStepStringView callbacks. showProgress resets cached balance preferences and opens password
 * login. showMessage either closes the screen when launchType is 1, or otherwise sends a ping and
 * asks the presenter to delete the local account.
 */
package com.pelnerio.doctor.controller.home.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.MvpBaseActivity;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.ModifyPasswordPresenter;
import com.pelnerio.doctor.mvp.view.TwoStepStringView;
import com.pelnerio.doctor.ping.PingManager2;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;
import com.pelnerio.doctor.ui.widget.ClearEditText;
import com.pelnerio.doctor.utils.InputValidator;

public class SavePasswordActivity extends MvpBaseActivity implements TwoStepStringView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.new_password_text)
    ClearEditText newPassword;
    @BindView(R.id.re_new_password_text)
    ClearEditText reNewPassword;
    @BindView(R.id.save_button)
    Button savePassword;
    @BindView(R.id.password_format_error_tips)
    TextView formatErrorTips;
    /**
     * Copied from the intent in onCreate. The string extras are null when the caller left them
     * out.
     */
    private String mobile;
    private String verifyCode;
    private int launchType;
    /**
     * Started in showProgress and stopped in showMessage when launchType is not 1; the stopped
     * value is sent as a ping.
     */
    private com.pelnerio.doctor.ping.UsageTimer accountCache = new com.pelnerio.doctor.ping.UsageTimer();
    @Inject
    LoadingDialog loadingDialog;

    public static void launch(Context context, String mobile, String verifyCode, int type) {
        Intent intent = new Intent(context, SavePasswordActivity.class);
        intent.putExtra("mobile", mobile);
        intent.putExtra("verifyCode", verifyCode);
        intent.putExtra("launchType", type);
        context.startActivity(intent);
    }

    /**
     * Runs only when focus leaves the confirm field. Both values are trimmed before they are
     * compared. On a mismatch, the message depends on whether the confirm text itself is 6 to 20
     * ASCII letters or digits. For example, "abc123" against "abc124" gets the mismatch text,
     * while "abc" gets the format text.
     */
    void validateReNewPassword(View view, boolean hasFocus) {
        if (!hasFocus) {
            String reNewPasswordText = reNewPassword.getText().toString().trim();
            if (reNewPasswordText.equals(newPassword.getText().toString().trim())) {
                formatErrorTips.setVisibility(View.INVISIBLE);
            } else {
                if (reNewPasswordText.matches("^[A-Za-z0-9]{6,20}$")) {
                    formatErrorTips.setText("两次密码输入不一致");
                } else {
                    formatErrorTips.setText("请输入6~20位数字、字母");
                }
                formatErrorTips.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Also runs only on focus loss, but it just shows or hides the tips view without setting its
     * text. The view therefore shows whatever message was last written to it, or the layout's text
     * if none was.
     */
    final void validateNewPassword(View view, boolean hasFocus) {
        if (!hasFocus) {
            String newPasswordText = newPassword.getText().toString().trim();
            if (newPasswordText.matches("^[A-Za-z0-9]{6,20}$")) {
                formatErrorTips.setVisibility(View.INVISIBLE);
            } else {
                formatErrorTips.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initView() {
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        enableBackArrow();
        // A launchType of 1 selects the first title and any other value selects the second.
        // launchType defaults to 1 when the extra is missing, so a bare intent gets the first
        // title.
        if (launchType == 1) {
            setTitle("忘记密码");
        } else {
            setTitle("修改密码");
        }
        // Method references attach the two validators as focus listeners.
        newPassword.setOnFocusChangeListener(this::validateNewPassword);
        reNewPassword.setOnFocusChangeListener(this::validateReNewPassword);
    }

    @Override
    protected void inject(ActivityComponent injector) {
        injector.inject(this);
    }

    @Override
    public void showProgress() {
        // Sends a zero ping and starts the timer. It then resets the balance value and its
        // first-show counter to 0 in a private preferences file before leaving for password login.
        // commit writes synchronously, so the reset is stored before finish.
        PingManager2.getInstance(this).sendPing(0);
        accountCache.start();
        SharedPreferences mySharedPreferences = getSharedPreferences("MyAccountActivitySP", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEditor = mySharedPreferences.edit();
        myEditor.putFloat("MyAccountActivityBalance", 0.0f);
        myEditor.putInt("MyAccountActivityBalanceIsFirstShowInt", 0);
        myEditor.commit();
        PasswordLoginActivity.start(this);
        finish();
    }

    @Override
    public void showMessage(String message) {
        loadingDialog.dismiss();
        ToastUtils.showToast(this, message);
        // With launchType 1 the screen simply closes. Otherwise the timer's value is sent and
        // uploaded, and the presenter is asked to delete the local account.
        if (launchType == 1) {
            finish();
        } else {
            PingManager2.getInstance(this).sendPing(accountCache.stop());
            PingManager2.getInstance(this).upload();
            ((ModifyPasswordPresenter) getPresenter()).deleteLocalAccount();
        }
    }

    @Override
    public void showLoadingDialog() {
        loadingDialog.show();
    }

    @Override
    public void updateTitle(String message) {
        loadingDialog.dismiss();
        ToastUtils.showToast(this, message);
    }

    @Override
    public void showEmpty() {
        // Shows a fixed toast text and leaves the loading dialog as it is.
        ToastUtils.showToast(this, "退出登录失败");
    }

    protected TwoStepStringView getView() {
        return this;
    }

    @Override
    protected MvpView createPresenter() {
        return getView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_password);
        mobile = getIntent().getStringExtra("mobile");
        verifyCode = getIntent().getStringExtra("verifyCode");
        launchType = getIntent().getIntExtra("launchType", 1);
        initView();
    }

    @OnClick(R.id.save_button)
    public void onSaveButton(View view) {
        // InputValidator checks the pair and receives formatErrorTips along with the fields. The
        // presenter gets the untrimmed new-password text, together with the mobile and code from
        // the intent.
        if (InputValidator.validatePasswordPair(newPassword, reNewPassword, formatErrorTips)) {
            String password = newPassword.getText().toString();
            ((ModifyPasswordPresenter) getPresenter()).modifyPassword(mobile, verifyCode, password);
        }
    }
}
