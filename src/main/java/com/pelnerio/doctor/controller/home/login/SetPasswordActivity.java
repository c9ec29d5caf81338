/*
 * Asks the user to set a password, sends the mobile, code and password to the presenter, and then
 * routes onward. launch passes the mobile and code as extras and applies a push-up transition;
 * onCreate reads them before initView binds the views. The toolbar's commit item triggers
 * submitPassword. Both the presenter's success callback and the back button choose the next screen
 * from the stored account's profile states.
 */
package com.pelnerio.doctor.controller.home.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.controller.MainActivityV2;
import com.pelnerio.doctor.controller.home.PersonalInfoActivity;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.MvpBaseActivity;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.ModifyPasswordPresenter2;
import com.pelnerio.doctor.mvp.view.StringOperationTwoView;
import com.pelnerio.doctor.restful.model.UserInfo;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;
import com.pelnerio.doctor.ui.widget.ClearEditText;

public class SetPasswordActivity extends MvpBaseActivity implements StringOperationTwoView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.password_format_error_tips)
    TextView passwordFormatErrorTips;
    @BindView(R.id.new_password_clear_edittext)
    ClearEditText newPassword;
    @BindView(R.id.password_visible_checkbox)
    CheckBox setPasswordVisibility;
    @Inject
    DoctorAccountManger accountManager;
    /**
     * Read from the intent extras in onCreate and passed unchanged to modifyPassword. They are
     * null when the caller left them out.
     */
    private String mobile;
    private String verifyCode;
    @Inject
    LoadingDialog loadingDialog;

    public static void launch(Activity activity, String mobile, String verifyCode) {
        Intent intent = new Intent(activity, SetPasswordActivity.class);
        intent.putExtra("mobile", mobile);
        intent.putExtra("verifyCode", verifyCode);
        activity.startActivity(intent);
        // overridePendingTransition applies to the activity start it directly follows, so it must
        // come after startActivity.
        activity.overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
    }

    /**
     * When checked, the password is shown as plain text; when unchecked, it is masked again.
     */
    void togglePasswordVisibility(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            newPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            newPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    private void initView() {
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        enableBackArrow();
        setPasswordVisibility.setOnCheckedChangeListener(this::togglePasswordVisibility);
    }

    private void submitPassword() {
        String password = newPassword.getText().toString();
        // The password must be 6 to 20 ASCII letters or digits. For example, "abc12" (five
        // characters) or "abc 123" shows the tips and sends nothing.
        if (!TextUtils.isEmpty(password.trim()) && password.matches("^[A-Za-z0-9]{6,20}$")) {
            passwordFormatErrorTips.setVisibility(View.INVISIBLE);
            ((ModifyPasswordPresenter2) getPresenter()).modifyPassword(mobile, verifyCode, password);
        } else {
            passwordFormatErrorTips.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void inject(ActivityComponent injector) {
        injector.inject(this);
    }

    @Override
    public void showMessage(String message) {
        loadingDialog.dismiss();
        UserInfo userInfo = accountManager.getUserInfo();
        if (userInfo.getUserProfile().getInfoState() == 0 && userInfo.getDoctorProfile().getAuditState() == 0) {
            PersonalInfoActivity.launch(this);
            finish();
        } else {
            MainActivityV2.start(this);
        }
    }

    @Override
    public void showProgress() {
        loadingDialog.show();
    }

    @Override
    public void updateTitle(String message) {
        ToastUtils.showToast(this, message);
        loadingDialog.dismiss();
    }

    protected StringOperationTwoView getView() {
        return this;
    }

    @Override
    protected MvpView createPresenter() {
        return getView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.setting_commit, menu);
        // Renames the first item of the inflated menu, so the menu resource must contain at least
        // one item.
        menu.getItem(0).setTitle("保存");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        // The commit item validates and submits the password. Any other item goes to the base
        // class, and its return value is passed back.
        if (item.getItemId() == R.id.commit) {
            submitPassword();
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never just closes this screen. Instead it routes by the
        // same profile check as showMessage, which requires getUserInfo to return user info with
        // both profiles present.
        UserInfo userInfo = accountManager.getUserInfo();
        if (userInfo.getUserProfile().getInfoState() == 0 && userInfo.getDoctorProfile().getAuditState() == 0) {
            PersonalInfoActivity.launch(this);
            finish();
        } else {
            MainActivityV2.start(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes first, then the extras, then initView, which binds views and needs them
        // inflated.
        setContentView(R.layout.activity_set_password);
        mobile = getIntent().getStringExtra("mobile");
        verifyCode = getIntent().getStringExtra("verifyCode");
        initView();
    }
}
