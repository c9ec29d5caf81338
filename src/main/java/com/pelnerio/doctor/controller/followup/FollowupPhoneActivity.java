/*
 * Shows the doctor and the patient side by side and lets the doctor place a follow-up phone call
 * to the patient. onCreate reads the patient and an optional number from the intent, fills the
 * views, listens for call-state changes and asks the CallPhonePresenter whether the patient has a
 * service order. The presenter answers through the ServiceCheckView methods. That answer decides
 * whether callPhone uses the order-based or the plain call request, after checks for sample data,
 * audit state and valid mobile numbers. When the phone goes idle after a call, a dialog offers to
 * record a follow-up result.
 */
package com.pelnerio.doctor.controller.followup;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.common.util.ResourceUri;
import com.pelnerio.common.util.StringUtils;
import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.controller.MainActivityV2;
import com.pelnerio.doctor.controller.home.PersonalInfoActivity;
import com.pelnerio.doctor.controller.patient.CommitFollowupResultActivity;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.MvpBaseActivity;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.CallPhonePresenter;
import com.pelnerio.doctor.mvp.view.ServiceCheckView;
import com.pelnerio.doctor.repository.DemoDataRepository;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.restful.model.ServiceCheckResult;
import com.pelnerio.doctor.restful.model.UserProfile;
import com.pelnerio.doctor.ui.dialog.CustomDialog;
import com.pelnerio.doctor.utils.InputValidator;
import com.pelnerio.doctor.utils.PhotoUriHelper;
import com.pelnerio.doctor.utils.PickerDialogs;

import java.util.Calendar;

/**
 * 随访的用户联系界面
 *
 */
public class FollowupPhoneActivity extends MvpBaseActivity implements ServiceCheckView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.content_scrollview)
    ScrollView contentScrollView;
    @BindView(R.id.doctor_header_simpledraweeview)
    SimpleDraweeView doctorHeader;
    @BindView(R.id.doctor_name_textview)
    TextView doctorName;
    @BindView(R.id.doctor_phone_textview)
    TextView doctorPhone;
    @BindView(R.id.patient_header_simpledraweeview)
    SimpleDraweeView patientHeader;
    @BindView(R.id.patient_name_textview)
    TextView patientName;
    @BindView(R.id.patient_phone_textview)
    TextView patientPhone;
    @BindView(R.id.followup_phone_tips)
    TextView followupPhoneTips;
    @BindView(R.id.change_phone_button)
    Button changePhone;
    @BindView(R.id.call_phone_layout)
    LinearLayout callPhone;
    @BindView(R.id.net_error_layout)
    LinearLayout netErrorLayout;
    @BindView(R.id.click_dial)
    TextView clcikText;
    // 医生手机号 和 患者手机号
    private String doctorMobile, patientMobile;
    private TelephonyManager telephonyManager;
    // 是否在通话中
    boolean isCalling = false;
    // 是否有服务单
    private boolean hasOrder;
    // 产品申请单ID
    private String productApplyId;

    /**
     * accountManager and sampleDataChecker are dereferenced in onCreate without null checks, so
     * both must be set before onCreate's body runs.
     */
    DoctorAccountManger accountManager;
    DemoDataRepository sampleDataChecker;
    PatientSimpleInfo patientInfo;
    /**
     * True only when the signed-in doctor's audit state is above 1. It stays false if the user
     * info or doctor profile is missing, which blocks calling in callPhone.
     */
    private boolean doctorAudited;
    /**
     * Number passed by startWithPhone; when non-empty it replaces the patient's stored mobile as
     * the number to call.
     */
    private String inputPhoneNumber;
    private PhoneStateListener listener;

    /**
     * Passes a null number, so the patient's stored mobile is used.
     */
    public static void start(Activity context, PatientSimpleInfo patientSimpleInfo) {
        startWithPhone(context, patientSimpleInfo, null);
    }

    public static void startWithPhone(Activity context, PatientSimpleInfo patientSimpleInfo, String phoneNumber) {
        Intent intent = new Intent(context, FollowupPhoneActivity.class);
        // These extra keys must match the ones read in onCreate.
        intent.putExtra("patientSimpleInfo", patientSimpleInfo);
        intent.putExtra("phoneNumber", phoneNumber);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_followup_phone);

        patientInfo = getIntent().getParcelableExtra("patientSimpleInfo");
        inputPhoneNumber = getIntent().getStringExtra("phoneNumber");
        if (accountManager.getUserInfo() != null && accountManager.getUserInfo().getDoctorProfile() != null) {
            // For example, an audit state of 2 gives doctorAudited true, while 0 or 1 leaves it
            // false.
            doctorAudited = accountManager.getUserInfo().getDoctorProfile().getAuditState() > 1;
        }

        // fillViews binds the views, so it must run before the call-state listener (which may report
        // the current state at once), before callPhone is touched below and before the presenter
        // can call back.
        fillViews();
        telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        // The listener acts only on off-hook and idle. Off-hook marks a call in progress, and a
        // later idle restores the call button and asks about a follow-up result.
        listener = new PhoneStateListener() {
            // 重写onCallStateChanged，当状态改变时会触发
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                switch (state) {
                    // 通话等待接听状态就是有电话请求,响铃
                    case TelephonyManager.CALL_STATE_RINGING:
                        break;
                    // 在通话中
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        isCalling = true;
                        break;

                    // 空闲状态，当前没有通话
                    case TelephonyManager.CALL_STATE_IDLE:
                        // Idle always resets the label that showCallWaiting replaced, even when no
                        // call was in progress.
                        clcikText.setText("呼叫");
                        // The dialog appears only for an idle that follows off-hook. isCalling is
                        // reset afterwards, so a later idle without a call shows nothing.
                        if (isCalling) {
                            callPhone.setAlpha(1.0f);
                            clcikText.setTextColor(Color.parseColor("#ffffff"));
                            CustomDialog.builder(FollowupPhoneActivity.this)
                                    .setIconMessage("通话已结束！\n如果您获得患者的生存状态，可选择添加随访结果")
                                    .setLeftButton("关闭", (dialog, which) -> dialog.dismiss())
                                    .setRightButton("添加随访结果", (dialog, which) -> {
                                        // Opens the result form for this patient by id; the dialog
                                        // is dismissed after the new screen has been started.
                                        CommitFollowupResultActivity.start(FollowupPhoneActivity.this, patientInfo.getId());
                                        dialog.dismiss();
                                    })
                                    .show();
                        }
                        isCalling = false;
                        break;
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        telephonyManager.listen(listener, PhoneStateListener.LISTEN_CALL_STATE);

        // Calling is disabled when neither the passed number nor the stored mobile exists. The
        // service check is skipped in that case and for sample patients, so hasOrder stays false
        // for them.
        if (patientInfo != null) {
            if (TextUtils.isEmpty(inputPhoneNumber) && TextUtils.isEmpty(patientInfo.getMobile())) {
                callPhone.setEnabled(false);
            } else if (!sampleDataChecker.isInvalidPatient(patientInfo)) {
                ((CallPhonePresenter) getPresenter()).checkServiceAvailable(patientInfo.getUserId());
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering with LISTEN_NONE stops call-state callbacks into this destroyed activity.
        // The null checks cover a destroy that comes before the listener was registered.
        if (telephonyManager != null && listener != null) {
            telephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE);
        }
        super.onDestroy();
    }

    private void fillViews() {
        ButterKnife.bind(this);
        setSupportActionBar(toolbar); enableBackArrow();
        // Tapping the error view reruns the service check through retryLoad.
        netErrorLayout.setOnClickListener(this::retryLoad);
        // A sample patient gets fixed demo doctor details and leaves doctorMobile null. Otherwise
        // the signed-in user's profile supplies the picture, name, masked phone and the raw number
        // kept in doctorMobile.
        if (patientInfo != null && sampleDataChecker.isInvalidPatient(patientInfo)) {
            doctorName.setText("李文博");
            doctorPhone.setText("186****0000");
            doctorHeader.setImageURI(ResourceUri.getResourceUri(R.drawable.icon_doctor_women));
        } else {
            UserProfile userProfile = accountManager.getUserInfo() != null ? accountManager.getUserInfo().getUserProfile() : null;
            if (userProfile != null) {
                doctorHeader.setImageURI(PhotoUriHelper.getPictureUri(userProfile.getUserPictureUrl(), userProfile.getGender()));
                doctorName.setText(userProfile.getTrueName());
                doctorPhone.setText(StringUtils.maskPhone(userProfile.getMobile()));
                doctorMobile = userProfile.getMobile();
            }
        }

        if (patientInfo != null) {
            if (sampleDataChecker.isInvalidPatient(patientInfo)) {
                patientHeader.setImageURI(ResourceUri.getResourceUri(R.drawable.simple_header_icon));
            } else {
                patientHeader.setImageURI(PhotoUriHelper.getPatientPictureUri(patientInfo.getUserPictureUrl()));
            }
            patientName.setText(patientInfo.getTrueName());
            // A passed number takes precedence and is shown unmasked. Otherwise the stored mobile
            // is shown masked, or a placeholder appears and patientMobile stays null. For example,
            // startWithPhone with a number sets patientMobile to it even when the patient has a
            // stored mobile.
            if (TextUtils.isEmpty(inputPhoneNumber)) {
                if (!TextUtils.isEmpty(patientInfo.getMobile())) {
                    patientPhone.setText(StringUtils.maskPhone(patientInfo.getMobile()));
                    patientMobile = patientInfo.getMobile();
                } else {
                    patientPhone.setText("未填写手机号");
                }
            } else {
                patientPhone.setText(inputPhoneNumber);
                patientMobile = inputPhoneNumber;
            }
        }
    }

    /**
     * Unlike onCreate, the retry does not skip sample patients or patients without a number.
     */
    void retryLoad(View view) {
        if (patientInfo != null) {
            ((CallPhonePresenter) getPresenter()).checkServiceAvailable(patientInfo.getUserId());
        }
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void showServiceCheck(ServiceCheckResult serviceCheckResult) {
        // State 1 means an order exists: hasOrder becomes true and the tips show the order time.
        // Calendar months start at 0, so an order on 5 March at 14:07 yields month 2 and is passed
        // as 3, 5, 14, 7.
        if (serviceCheckResult.getState() == 1) {
            hasOrder = true;
            // Any exception while reading the order time is swallowed. The tips text is left as it
            // was, while hasOrder stays true.
            try {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(serviceCheckResult.getConsultOrderTime());
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar.get(Calendar.MINUTE);
                followupPhoneTips.setText(getString(R.string.follow_up_phone_with_order_tips, month + 1, day, hour, minute));
            } catch (Exception ignore) {
            }
        }
        // productApplyId is stored for every state, and the content replaces the error view
        // whenever a check result arrives.
        productApplyId = serviceCheckResult.getProductApplyId();
        contentScrollView.setVisibility(View.VISIBLE);
        netErrorLayout.setVisibility(View.GONE);
    }

    /**
     * Restores the full alpha that showCallWaiting lowered.
     */
    @Override
    public void showServiceError(String errorMsg) {
        callPhone.setAlpha(1.0f);
        ToastUtils.showToast(this, errorMsg);
    }

    @Override
    public void showCheckFailed(String msg) {
        ToastUtils.showToast(this, msg);
        // A failed check hides the content and shows the error view, whose click retries the
        // check.
        contentScrollView.setVisibility(View.GONE);
        netErrorLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Handler for the audit dialog's right button: it leaves for the profile screen and closes
     * this one.
     */
    private void goToPersonalInfo(DialogInterface dialog, int which) {
        dialog.dismiss();
        PersonalInfoActivity.start(this);
        finish();
    }

    /**
     * Handler for the audit dialog's cancel button: it goes to the main screen and closes this
     * one, so cancelling also leaves the call screen.
     */
    final void goToMain(DialogInterface dialog, int which) {
        dialog.dismiss();
        MainActivityV2.start(this);
        finish();
    }

    static void closeDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @OnClick(R.id.call_phone_layout)
    void callPhone() {
        // With no patient the click does nothing. The checks run in order: sample data is refused,
        // then an unaudited doctor gets the audit dialog, and only then is a call requested.
        if (patientInfo != null) {
            if (sampleDataChecker.isInvalidPatient(patientInfo)) {
                CustomDialog.builder(this)
                        .setIconMessage("示例数据不能执行此操作了")
                        .setRightButton("知道了", FollowupPhoneActivity::closeDialog)
                        .show();

            } else {
                if (!doctorAudited) {
                    // 如果是医生还没有完善个人资料, 弹出提示框
                    CustomDialog.builder(this)
                            .setIconMessage("此功能需要您完成初级审核，如已完善个人资料请耐心等待医生助理为您审核，如尚未完善资料，请点击‘’完善认证资料”进入资料完善页面")
                            .setLeftButton("取消", this::goToMain)
                            .setRightButton("完善认证资料", this::goToPersonalInfo)
                            .show();
                } else {
                    // 有服务单时按服务单呼叫，没有服务单时直接呼叫
                    if (hasOrder) {
                        // An order-based call also needs the productApplyId from the service
                        // check; without it a parameter error is shown.
                        if (productApplyId != null) {
                            // Both numbers must pass isMobileNumber. doctorMobile may have been
                            // replaced through changePhone.
                            if (InputValidator.isMobileNumber(doctorMobile) && InputValidator.isMobileNumber(patientMobile)) {
                                ((CallPhonePresenter) getPresenter()).callOpenPhoneConsult(productApplyId, patientInfo.getUserId(), patientMobile, doctorMobile);
                            } else {
                                ToastUtils.showToast(this, "号码有误");
                            }
                        } else {
                            ToastUtils.showToast(this, "参数错误");
                        }
                    } else {
                        if (InputValidator.isMobileNumber(doctorMobile) && InputValidator.isMobileNumber(patientMobile)) {
                            ((CallPhonePresenter) getPresenter()).callNotOpenPhoneConsult(doctorMobile, patientMobile);
                        } else {
                            ToastUtils.showToast(this, "号码有误");
                        }
                    }
                }
            }
        }
    }

    @OnClick(R.id.change_phone_button)
    void changePhone() {
        // The dialog edits the doctor's number, not the patient's; its hint shows the current
        // masked doctor phone.
        final Dialog dialog = PickerDialogs.createFullScreenDialog(this, R.layout.dialog_edit_phone);
        EditText phoneEdittext = (EditText) dialog.findViewById(R.id.content_edittext);
        Button cancelButton = (Button) dialog.findViewById(R.id.cancel_button);
        Button saveButton = (Button) dialog.findViewById(R.id.save_button);

        phoneEdittext.setHint(doctorPhone.getText());
        cancelButton.setOnClickListener(v -> dismissDialog(dialog, v));
        saveButton.setOnClickListener(v -> savePhoneNumber(phoneEdittext, dialog, v));
        dialog.show();
    }

    /**
     * A valid entry replaces only this screen's doctorMobile and its masked display; nothing is
     * saved elsewhere. An entry equal to the patient's stored mobile, or a missing patient, does
     * nothing and leaves the dialog open. An invalid number also keeps it open, with a toast.
     */
    void savePhoneNumber(EditText phoneEdittext, Dialog dialog, View view) {
        // Trimming means an entry of only spaces counts as empty and just closes the dialog.
        String phone = phoneEdittext.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            dialog.dismiss();
        } else {
            if (patientInfo == null) {
                return;
            }

            if (!phone.equals(patientInfo.getMobile())) {
                if (InputValidator.isMobileNumber(phone)) {
                    doctorPhone.setText(StringUtils.maskPhone(phone));
                    doctorMobile = phone;
                    dialog.dismiss();
                } else {
                    ToastUtils.showToast(this, "请输入正确的手机号");
                }
            }
        }
    }

    /**
     * dismiss listener
     */
    static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    protected ServiceCheckView getView() {
        return this;
    }

    @Override
    protected MvpView createPresenter() {
        return getView();
    }

    @Override
    public void showCallWaiting() {
        // The lowered alpha and the changed label mark a requested call. They are restored by
        // showServiceError, or by the idle call state after a call.
        callPhone.setAlpha(0.6f);
        clcikText.setTextColor(Color.parseColor("#D8EDF7"));
        clcikText.setText("呼叫中，等待来电...");
    }
}
