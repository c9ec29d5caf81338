package com.pelnerio.doctor.controller.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.MvpBaseActivity;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenters.InformPatientActiveWeiXinActivityPresenter;
import com.pelnerio.doctor.mvp.views.InformPatientActiveWeiXinActivityView;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

/**
 * Asks a patient, through a server notice, to activate WeChat (invite type 3) or to complete the
 * personal information (invite type 2), so that follow-up plans can be sent. Opened from the
 * patient detail and follow-up screens.
 */
public class InvitePatientActiveWeiXinOrCompleteInfoActivity
        extends MvpBaseActivity<InformPatientActiveWeiXinActivityView, InformPatientActiveWeiXinActivityPresenter>
        implements InformPatientActiveWeiXinActivityView {

    DoctorAccountManger accountManger;

    private PatientSimpleInfo patient;
    private int inviteType;
    private Button sendButton;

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
        inviteType = getIntent().getIntExtra("inviteType", 3);
        setTitle(inviteType == 2 ? "通知完善信息" : "激活微信");

        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        TextView tipsTextView = new TextView(this);
        String name = patient != null ? patient.getTrueName() : "";
        tipsTextView.setText(inviteType == 2
                ? name + "的个人信息尚未完善，发送通知提醒患者完善信息后，才能为其下发随访计划。"
                : name + "尚未激活微信，发送通知邀请患者激活微信后，才能为其下发随访计划。");
        tipsTextView.setPadding(0, 0, 0, padding);
        root.addView(tipsTextView);

        sendButton = new Button(this);
        sendButton.setText("发送通知");
        sendButton.setOnClickListener(this::onSendClick);
        root.addView(sendButton, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    private void onSendClick(View view) {
        sendButton.setEnabled(false);
        getPresenter().invitePatientActiveWeiXinOrCompletePersonalInfo(inviteType, new int[]{(int) patient.getId()});
    }

    @Override
    public void showInvitePatientDoSomethingSuccess() {
        ToastUtils.showToast(this, "消息发送成功，请您耐心等待");
        finish();
    }

    @Override
    public void showOnNetErrorMessage(String message) {
        sendButton.setEnabled(true);
        ToastUtils.showToast(this, message);
    }
}
