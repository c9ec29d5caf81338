/*
 * Builds an invite screen in code whose tip text, title and button depend on inviteType: 2 means
 * asking the patient to complete their information, and any other value is treated as WeChat
 * activation. A tap first goes through AccountHelper.doNeedOperateJudge, whose operation calls
 * activate(). activate() shows a confirm dialog, and its send button asks InvitePatientPresenter
 * to invite this one patient. The presenter then reports back through showSuccess or showMessage.
 */
package com.pelnerio.doctor.controller.common;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.account.AccountHelper;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.MvpBaseActivity;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.InvitePatientPresenter;
import com.pelnerio.doctor.mvp.view.SimpleStringView;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.ui.dialog.CustomDialog;

/**
 * Asks a patient, through a server notice, to activate WeChat (invite type 3) or to complete the
 * personal information (invite type 2), so that follow-up plans can be sent. Opened from the
 * patient detail and follow-up screens.
 */
public class InvitePatientActiveWeiXinOrCompleteInfoActivity extends MvpBaseActivity implements SimpleStringView {

    /**
     * Injected by component.inject. It is used only for the check on whether the account may
     * operate before sending.
     */
    DoctorAccountManger accountManager;

    private PatientSimpleInfo patient;
    /**
     * The value 2 selects the complete-information texts; every other value, including the default
     * 3, selects the WeChat texts.
     */
    private int inviteType;

    public static void start(Context context, PatientSimpleInfo patient, int inviteType) {
        Intent intent = new Intent(context, InvitePatientActiveWeiXinOrCompleteInfoActivity.class);
        intent.putExtra("patient", patient);
        intent.putExtra("inviteType", inviteType);
        context.startActivity(intent);
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected MvpView createPresenter() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        patient = getIntent().getParcelableExtra("patient");
        // When the extra is missing, the value falls back to 3, the WeChat activation case.
        inviteType = getIntent().getIntExtra("inviteType", 3);
        setTitle(inviteType == 2 ? "通知完善信息" : "激活微信");

        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        TextView tipsTextView = new TextView(this);
        // If the patient extra is missing, the name is empty and the tip starts directly with the
        // rest of the sentence.
        String name = patient != null ? patient.getTrueName() : "";
        tipsTextView.setText(inviteType == 2
                ? name + "的个人信息尚未完善，发送通知提醒患者完善信息后，才能为其下发随访计划。"
                : name + "尚未激活微信，发送通知邀请患者激活微信后，才能为其下发随访计划。");
        tipsTextView.setPadding(0, 0, 0, padding);
        root.addView(tipsTextView);

        Button sendButton = new Button(this);
        sendButton.setText(inviteType == 2 ? "通知完善信息" : "激活微信");
        sendButton.setOnClickListener(this::onSendClick);
        root.addView(sendButton, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    private void onSendClick(View view) {
        // The send flow is reached only through this check, which calls activate() through the
        // operation it is given.
        AccountHelper.doNeedOperateJudge(this, accountManager, InvitePatientActivateOperation.create(this));
    }

    /**
     * Runs once the account may operate: asks before the notice is sent.
     */
    void activate() {
        // The left button only closes the dialog; the right button sends the invite.
        CustomDialog.builder(this)
                .setIconMessage(inviteType == 2 ? "确定通知患者完善个人信息吗？" : "确定邀请患者激活微信吗？")
                .setLeftButton("取消", InvitePatientCancelListener.create(this))
                .setRightButton("发送", InvitePatientConfirmListener.create(this))
                .show();
    }

    void onCancel(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    void onConfirm(DialogInterface dialog, int which) {
        // The dialog is closed first. The presenter then receives a one-element array holding the
        // patient id as an int, together with the invite type.
        dialog.dismiss();
        ((InvitePatientPresenter) getPresenter()).invitePatients(inviteType, new int[]{(int) patient.getId()});
    }

    /**
     * Static because it needs no activity state; it only closes the dialog it is given.
     */
    static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * The notice was sent.
     */
    @Override
    public void showSuccess() {
        // Success shows a confirmation dialog; the screen itself is not finished here.
        CustomDialog.builder(this).setIconMessage("消息发送成功，请您耐心等待")
                .setSingleButton("确定", InvitePatientDismissListener.getInstance()).show();
    }

    @Override
    public void showMessage(String msg) {
        // Presenter messages are shown only as a toast; no loading dialog is involved on this
        // screen.
        ToastUtils.showToast(this, msg);
    }
}
