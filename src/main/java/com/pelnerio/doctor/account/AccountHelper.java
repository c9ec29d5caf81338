/*
 * Gates account-dependent actions behind two checks: whether DoctorAccountManger reports a login,
 * and the doctor profile's audit state. When a check fails, it shows CustomDialog prompts that
 * lead to login, profile or phone screens. doNeedLoginFunction is the base check: it runs a
 * callback with the current UserInfo when logged in, and otherwise runs a caller fallback or the
 * default login dialog. doNeedOperateJudge builds on it by switching on the audit state before
 * running an OperateFunction. showRRemindRefuseView and showUserQrCode send their screen launches
 * through that judge.
 */
package com.pelnerio.doctor.account;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.text.Html;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.home.PersonalInfoActivity;
import com.pelnerio.doctor.controller.home.login.QuickLoginActivity;
import com.pelnerio.doctor.controller.message.QRCodeAndAddPatientActivity;
import com.pelnerio.doctor.controller.patient.PatientRRefuseReasonActivity;
import com.pelnerio.doctor.restful.model.DoctorProfile;
import com.pelnerio.doctor.restful.model.UserInfo;
import com.pelnerio.doctor.ui.dialog.CustomDialog;
import com.pelnerio.doctor.ui.widget.CallPhoneDialog;

public class AccountHelper {
    /**
     * Passes a null fallback, so a logged-out user always gets showLoginDialog.
     */
    public static void doNeedLoginFunction(Activity activity,
                                           DoctorAccountManger mDoctorAccountManger,
                                           final LoginFunction loginFunction) {
        doNeedLoginFunction(activity, mDoctorAccountManger, loginFunction, null);
    }

    /**
     * Exactly one path runs. loginFunction gets getUserInfo() only after isLogin() returns true,
     * and a non-null unLoginFunction fully replaces the default login dialog.
     */
    public static void doNeedLoginFunction(final Activity activity,
                                           final DoctorAccountManger doctorAccountManger,
                                           final LoginFunction loginFunction,
                                           final UnLoginFunction unLoginFunction) {
        if (doctorAccountManger.isLogin()) {
            loginFunction.isLoginFunc(doctorAccountManger.getUserInfo());
        } else if (unLoginFunction == null)
            showLoginDialog(activity);
        else
            unLoginFunction.func();
    }

    public static void doNeedOperateJudge(final Activity activity,
                                          final DoctorAccountManger doctorAccountManger,
                                          final OperateFunction operateFunction) {
        // The second argument below is the logged-out fallback, so this method shows its own login
        // prompt instead of showLoginDialog.
        doNeedLoginFunction(activity, doctorAccountManger, new LoginFunction() {
            @Override
            public void isLoginFunc(UserInfo userInfo) {
                // Assumes a logged-in UserInfo carries a DoctorProfile, since getDoctorProfile()
                // is used directly.
                DoctorProfile doctorProfile = userInfo.getDoctorProfile();
                // Branches are checked in order: state 0, then 1 or 3, then -1 each show a
                // blocking dialog, and any other value (for example 2) falls through to run
                // operateFunction.
                if (doctorProfile.getAuditState() == 0) {
                    CustomDialog.builder(activity).setIconMessage("您尚未认证医生信息，请认证")
                            .setLeftButton("取消", (dialog, which) -> dialog.dismiss())
                            .setRightButton("去认证", (dialog, which) -> {
                                        dialog.dismiss();
                                        PersonalInfoActivity.launch(activity);
                                    }
                            ).show();
                } else if (doctorProfile.getAuditState() == 1 || doctorProfile.getAuditState() == 3) {
                    // The message is an HTML string resource rendered with Html.fromHtml, and the
                    // right button opens CallPhoneDialog rather than a screen.
                    CustomDialog.builder(activity).setIconMessage(Html.fromHtml(activity.getString(R.string.operate_dialog_message)))
                            .setLeftButton("取消", (dialog, which) -> dialog.dismiss())
                            .setRightButton("拨打", (dialog, which) -> {
                                dialog.dismiss();
                                CallPhoneDialog.newBuilder(activity).show();
                            }).show();
                } else if (doctorProfile.getAuditState() == -1) {
                    CustomDialog.builder(activity).setIconMessage(Html.fromHtml(activity.getString(R.string.operate_dialog_senior_failed_message)))
                            .setLeftButton("取消", (dialog, which) -> dialog.dismiss())
                            .setRightButton("去认证", (dialog, which) -> {
                                        dialog.dismiss();
                                        PersonalInfoActivity.launch(activity);
                                    }
                            ).show();
                } else {
                    // A null operateFunction turns a passing check into a no-op instead of a
                    // failure.
                    if (operateFunction != null) operateFunction.operate();
                }
            }
        }, () ->
                CustomDialog.builder(activity).setIconMessage("登录并认证才可使用")
                        .setLeftButton("取消", (dialog, which) -> dialog.dismiss())
                        .setRightButton("去登录", (dialog, which) -> {
                            dialog.dismiss();
                            QuickLoginActivity.launch(activity);
                        }).show());
    }

    /**
     * Returns the shown Dialog so the caller can keep or dismiss it; no other method in this class
     * calls it.
     */
    public static Dialog showFirstConfirm(final Activity activity) {
        return CustomDialog.builder(activity).setIconMessage("您需要完成初级认证")
                .setLeftButton("取消", (dialog, which) -> dialog.dismiss())
                .setRightButton("去认证", (dialog, which) -> {
                            dialog.dismiss();
                            PersonalInfoActivity.launch(activity);
                        }
                ).show();

    }

    /**
     * The default logged-out prompt that doNeedLoginFunction uses when no fallback is given;
     * returns the dialog after show().
     */
    public static Dialog showLoginDialog(Activity activity) {
        return CustomDialog.builder(activity).setIconMessage("您需要注册登录后方可使用")
                .setLeftButton("取消", (dialog, which) -> dialog.dismiss())
                .setRightButton("登录/注册", (dialog, which) -> {
                    dialog.dismiss();
                    QuickLoginActivity.launch(activity);
                }).show();
    }

    public static void showRRemindRefuseView(final FragmentActivity activity, final DoctorAccountManger doctorAccountManger) {
        // The lambda calls getUserInfo() again when the check passes instead of receiving the
        // UserInfo the judge already read.
        doNeedOperateJudge(activity, doctorAccountManger, () -> PatientRRefuseReasonActivity.startRefuseReason(activity, doctorAccountManger.getUserInfo()));
    }

    public static void showUserQrCode(final FragmentActivity activity, final DoctorAccountManger doctorAccountManger) {
        // Same route as showRRemindRefuseView: the QR screen opens only for a logged-in user whose
        // audit state passes doNeedOperateJudge.
        doNeedOperateJudge(activity, doctorAccountManger, () -> QRCodeAndAddPatientActivity.start(activity, doctorAccountManger.getUserInfo()));
    }

    /**
     * Receives the current user's info; it is called only after the account manager reports a
     * login.
     */
    public interface LoginFunction {
        void isLoginFunc(final UserInfo userInfo);
    }

    public interface UnLoginFunction {
        void func();
    }

    public interface OperateFunction {
        void operate();
    }
}
