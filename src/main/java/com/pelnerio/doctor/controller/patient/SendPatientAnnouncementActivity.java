/*
 * Lets the user type an announcement, send it to patients chosen on an earlier screen, and then
 * move on to a given screen. start passes the patients and the target activity class in the
 * intent, and onCreate reads them. sendAnnouncement checks the text, builds the request parameters
 * and shows a loading dialog, which onSuccess, onError and onFinish each dismiss. Success shows a
 * dialog whose button navigates on; failure offers cancel or a resend that calls sendAnnouncement
 * again.
 */
package com.pelnerio.doctor.controller.patient;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.core.RestfulPresenter;
import com.pelnerio.doctor.mvp.core.SimpleRestfulActivity;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.model.PatientGroup;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.restful.model.SendFollowupNotifyParam;
import com.pelnerio.doctor.ui.dialog.CustomDialog;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class SendPatientAnnouncementActivity extends SimpleRestfulActivity<Void> {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.announce_content_text_view)
    EditText announceContent;

    @Inject
    ApiService apiService;

    @Inject
    DoctorAccountManger accountManager;

    @Inject
    LoadingDialog loadingDialog;

    private List<PatientSimpleInfo> selectedPatients;
    private List<PatientGroup> selectedGroups;
    /**
     * Activity class started after a successful send; it travels through the intent as a
     * Serializable Class object.
     */
    private Class<? extends Activity> nextActivity;

    public static <T extends Activity> void start(
            final Activity activity,
            final Collection<PatientSimpleInfo> selectedPatients,
            final Class<T> nextActivity) {
        Intent intent = new Intent(activity, SendPatientAnnouncementActivity.class);
        intent.putParcelableArrayListExtra("selectPatients", new ArrayList<>(selectedPatients));
        intent.putExtra("nextActivity", nextActivity);
        activity.startActivity(intent);
    }

    /**
     * Retry handler for the failure dialog: it sends again with the current text, then closes the
     * dialog.
     */
    final void onConfirmSend(DialogInterface dialog, int which) {
        sendAnnouncement();
        dialog.dismiss();
    }

    /**
     * Static so it can be passed as a method reference to the cancel button; the which argument is
     * ignored.
     */
    static void dismissDialog(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }

    final void dismissAndNavigate(DialogInterface dialog, int which) {
        dialog.dismiss();
        navigateToNextActivity();
    }

    private void initViews() {
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        enableBackArrow();
    }

    /**
     * With FLAG_ACTIVITY_CLEAR_TOP, an existing instance of nextActivity in the task is brought
     * forward and the activities above it are finished.
     */
    private void navigateToNextActivity() {
        Intent intent = new Intent(this, nextActivity);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void onSuccess(String tag, Void aVoid) {
        loadingDialog.dismiss();
        CustomDialog.builder(this)
                .setIconMessage("发送成功")
                .setRightButton("我知道了", this::dismissAndNavigate)
                .show();
    }

    @Override
    public void onError(String error) {
        loadingDialog.dismiss();
        CustomDialog.builder(this)
                .setIconMessage("发送失败，请重试")
                .setLeftButton("取消", SendPatientAnnouncementActivity::dismissDialog)
                .setRightButton("再次发送", this::onConfirmSend)
                .show();
    }

    @Override
    public void onFinish() {
        loadingDialog.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_patient_announcement);
        selectedPatients = getIntent().getParcelableArrayListExtra("selectPatients");
        selectedGroups = getIntent().getParcelableArrayListExtra("selectGroups");
        // The cast is unchecked because getSerializableExtra returns the stored Class as a
        // Serializable.
        nextActivity = (Class<? extends Activity>) getIntent().getSerializableExtra("nextActivity");
        initViews();
    }

    @OnClick(R.id.send_button)
    public void sendAnnouncement() {
        String message = announceContent.getText().toString();
        // Text that is empty or only whitespace is rejected with a toast and nothing is sent;
        // otherwise the untrimmed text is sent.
        if (TextUtils.isEmpty(message.trim())) {
            ToastUtils.showToast(this, "请输入通知内容");
            return;
        }
        SendFollowupNotifyParam param = new SendFollowupNotifyParam();
        // The sender is the signed-in account's user id, read from accountManager at send time.
        param.setDoctorUserId(accountManager.getUserId());
        param.setAnnouncementContent(message);
        param.setGroups(selectedGroups);
        param.setPatientUserIds(selectedPatients);
        // Shown before the request starts. Each of the three callbacks dismisses it, so it closes
        // on both success and failure.
        loadingDialog.show();
        ((RestfulPresenter) getPresenter()).requestWithCallback(apiService.sendFollowupNotify(param), null);
    }
}
