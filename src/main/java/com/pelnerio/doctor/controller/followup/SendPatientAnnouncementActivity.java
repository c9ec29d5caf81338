/*
 * Lets a doctor type an announcement and publish it to a list of patients handed over in the
 * launch intent. Injection supplies the API service, the loading dialog and the account manager.
 * onCreate reads the patient list and binds the views. A tap on send validates the text, builds
 * the request parameters and hands the API call to the presenter. The presenter then reports back
 * through the start, success and failure callbacks, which show the loading dialog and then a
 * result dialog.
 */
package com.pelnerio.doctor.controller.followup;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.controller.MainActivity;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.core.SimpleRestfulActivity;
import com.pelnerio.doctor.mvp.core.SimpleRestfulPresenter;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.restful.model.PublishAnnouncementParam;
import com.pelnerio.doctor.ui.dialog.CustomDialog;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import java.util.List;

import javax.inject.Inject;

public class SendPatientAnnouncementActivity extends SimpleRestfulActivity<Void> {
    private static final String EXTRA_KEY_SELECT_PATIENTS = "selectPatients";
    /**
     * This list comes unchanged from the launching intent. It is null when the extra was not
     * supplied, and sendAnnouncement passes it on as is.
     */
    private List<PatientSimpleInfo> selectPatients;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.announce_content_text_view)
    EditText announceContent;


    @Inject
    ApiService apiService;
    @Inject
    LoadingDialog loadingDialog;
    @Inject
    DoctorAccountManger accountManger;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_patient_announcement);
        // The key must match the one the caller used when it put the parcelable list into the
        // intent.
        selectPatients = getIntent().getParcelableArrayListExtra(EXTRA_KEY_SELECT_PATIENTS);
        initView();
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    private void initView() {
        // Binding has to happen after setContentView, because the views must already exist in the
        // inflated layout. The toolbar field is only set once this call returns.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        enableBackArrow();
    }

    @OnClick(R.id.send_button)
    public void sendAnnouncement() {

        String content = announceContent.getText().toString();
        // The trim is used only for this check, so blank or whitespace-only text is rejected. Text
        // that passes is sent untrimmed: "  hi " goes out with its spaces, while "   " triggers
        // the toast and no request is made.
        if (TextUtils.isEmpty(content.trim())) {
            ToastUtils.show(this, "请输入公告内容");
            return;
        }

        PublishAnnouncementParam param = new PublishAnnouncementParam();
        param.setDoctorId(accountManger.getDoctorId());
        param.setType(2);
        param.setContent(content);
        param.setPatients(selectPatients);

        ((SimpleRestfulPresenter) getPresenter()).request(apiService.publishAnnouncement(param), null);
    }

    @Override
    public void onGetRequestStart() {
        // The dialog opened here is closed in both the success and the failure callback.
        loadingDialog.show();
    }

    @Override
    public void onGetRequestSuccess(String remark, Void data) {
        loadingDialog.dismiss();
        // The result dialog has one button. Pressing it closes the dialog and opens the main
        // screen.
        CustomDialog.builder(this)
                .setMessage("发送成功")
                .setSingleButton("我知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        MainActivity.launch(SendPatientAnnouncementActivity.this);
                    }
                })
                .show();

    }

    @Override
    public void onGetRequestFailed(String errorMessage) {
        loadingDialog.dismiss();
        CustomDialog.builder(this)
                .setMessage("发送失败，请重试")
                .setLeftButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setRightButton("再次发送", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A retry goes through the full send path again. It re-reads the current
                        // text, repeats the blank check and issues a new request, and only then is
                        // this dialog closed.
                        sendAnnouncement();
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
