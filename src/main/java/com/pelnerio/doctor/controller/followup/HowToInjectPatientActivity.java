/*
 * Shows a help screen on importing patients, whose hospital entry leads, through the account
 * helper, to a dialog that depends on the doctor's audit state and hospital. The click passes
 * onUserInfoLoaded to the helper as its callback; that callback ignores the user info it receives
 * and calls showAuditDialog, which reads the profile from the injected account manager. Audit
 * states 0, 1 and -1 each get their own action, and any other state falls through to a dialog that
 * depends on whether the hospital is signed.
 */
package com.pelnerio.doctor.controller.followup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.AccountHelper;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.controller.home.PersonalInfoActivity;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.MvpBaseActivity;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.view.PlainView;
import com.pelnerio.doctor.restful.model.UserInfo;
import com.pelnerio.doctor.ui.dialog.CustomDialog;
import com.pelnerio.doctor.ui.widget.CallPhoneDialog;

import javax.inject.Inject;

public class HowToInjectPatientActivity extends MvpBaseActivity implements PlainView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @Inject
    DoctorAccountManger accountManager;

    /**
     * Starts with a bare intent; the screen needs no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, HowToInjectPatientActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_inject_patient);
        setTitle("如何导入患者");
        initView();
    }

    /**
     * Binds views first so the toolbar field is set before it becomes the action bar.
     */
    private void initView() {
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        enableBackArrow();
    }

    @OnClick(R.id.text_hospital)
    void onHospitalClick() {
        // The login-dependent work is delegated to the account helper, which receives the account
        // manager and this screen's callback.
        AccountHelper.doNeedLoginFunction(this,
                accountManager,
                this::onUserInfoLoaded);
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected MvpView createPresenter() {
        return getView();
    }

    protected PlainView getView() {
        return this;
    }

    /**
     * The received user info is unused; the dialog reads the current profile from the account
     * manager instead.
     */
    void onUserInfoLoaded(UserInfo userInfo) {
        showAuditDialog();
    }

    public void showAuditDialog() {
        // States are checked in order, and the hospital-signed check is reached only when the
        // state is none of 0, 1 or -1.
        if (accountManager.getUserInfo().getDoctorProfile().getAuditState() == 0) {
            AccountHelper.showFirstConfirm(this);
        } else if (accountManager.getUserInfo().getDoctorProfile().getAuditState() == 1) {
            // State 1 offers a call action, which dismisses this dialog before opening the call
            // dialog.
            CustomDialog.builder(this)
                    .setMessage(Html.fromHtml(getString(R.string.qr_code_dialog_message)))
                    .setLeftButton("取消", (dialog, which) -> dialog.dismiss())
                    .setRightButton("拨打", (dialog, which) -> {
                        dialog.dismiss();
                        CallPhoneDialog.with(this).show();
                    })
                    .show();
        } else if (accountManager.getUserInfo().getDoctorProfile().getAuditState() == -1) {
            // State -1 offers to open the personal info screen.
            CustomDialog.builder(this)
                    .setMessage(Html.fromHtml(getString(R.string.operate_dialog_senior_failed_message)))
                    .setLeftButton("取消", (dialog, which) -> dialog.dismiss())
                    .setRightButton("去认证", (dialog, which) -> {
                        dialog.dismiss();
                        PersonalInfoActivity.start(this);
                    })
                    .show();
        } else if (accountManager.getUserInfo().getDoctorProfile().isHospitalSigned()) {
            CustomDialog.builder(this)
                    .setMessage(accountManager.getUserInfo().getDoctorProfile().getHospitalName() + Html.fromHtml(getString(R.string.signed_hospital_message)))
                    .setLeftButton("取消", (dialog, which) -> dialog.dismiss())
                    .setRightButton("拨打", (dialog, which) -> {
                        dialog.dismiss();
                        CallPhoneDialog.with(this).show();
                    })
                    .show();
        } else {
            // Unsigned hospitals get a single-button notice with the hospital name and no further
            // action.
            CustomDialog.builder(this)
                    .setMessage(accountManager.getUserInfo().getDoctorProfile().getHospitalName() + "不在合作名单中，示例医疗会加倍努力覆盖您所在的医院，您可先通过其它两种方式导入患者")
                    .setSingleButton("我知道了", (dialog, which) -> dialog.dismiss())
                    .show();
        }
    }

}
