package com.pelnerio.doctor.controller.message;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.TextView;

import com.pelnerio.common.util.DateUtils;
import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.MvpBaseActivity;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.ReviewAlertSetPresenter;
import com.pelnerio.doctor.mvp.view.BooleanStringView;
import com.pelnerio.doctor.restful.model.ReviewAlertSetParam;
import com.pelnerio.doctor.restful.model.TReviewAlertDetailInfo;
import com.pelnerio.doctor.ui.dialog.CustomDialog;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;
import com.pelnerio.doctor.ui.widget.DateTimePickerDialog;

import java.util.Date;

import javax.inject.Inject;

/**
 * Edits the recheck reminder of one patient from the reminder lists: the recheck date and the
 * note. The list row arrives under "patientIdInfo" and the patient id under "patientIdId". A saved
 * change returns result code 1000 with "result" = "success", which makes the list reload.
 */
public class SendRecheckReviewRemindActivity extends MvpBaseActivity implements BooleanStringView {

  @Inject
  LoadingDialog progressDialog;
  @Inject
  DoctorAccountManger accountManager;

  private TextView recheckDate;
  private EditText remindNote;
  private TReviewAlertDetailInfo alertInfo;
  private String patientId;

  @Override protected MvpView createPresenter() {
    return this;
  }

  @Override protected void inject(ActivityComponent component) {
    component.inject(this);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_send_recheck_review_remind);
    setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
    enableBackArrow();
    alertInfo = getIntent().getParcelableExtra("patientIdInfo");
    patientId = getIntent().getStringExtra("patientIdId");

    recheckDate = (TextView) findViewById(R.id.recheck_date_text_view);
    remindNote = (EditText) findViewById(R.id.remind_note_text_view);
    ((TextView) findViewById(R.id.patient_name_text_view)).setText(alertInfo.getTrueName());
    // alertTime starts with the date as yyyy-MM-dd.
    String alertTime = alertInfo.getAlertTime();
    recheckDate.setText(alertTime != null && alertTime.length() >= 10 ? alertTime.substring(0, 10) : alertTime);
    remindNote.setText(alertInfo.getAlertContent());

    recheckDate.setOnClickListener(v -> DateTimePickerDialog.newInstance(DateTimePickerDialog.DATE)
        .setOnDateSelectedListener(SendRecheckReviewRemindActivityDateListener.create(this))
        .showDialog(getSupportFragmentManager()));
    findViewById(R.id.save_button).setOnClickListener(v -> CustomDialog.builder(this)
        .setIconMessage("确定修改复查提醒?")
        .setLeftButton("取消", SendRecheckReviewRemindStaticClickListener.getInstance())
        .setRightButton("确定", SendRecheckReviewRemindSecondClickListener.create(this))
        .show());
  }

  /**
   * A date a day or more in the past is replaced by today, after telling the doctor.
   */
  void applyDate(Date date) {
    if (System.currentTimeMillis() - date.getTime() >= 24 * 60 * 60 * 1000) {
      CustomDialog.builder(this)
          .setIconMessage("选择时间不能在当前系统时间之前，已自动设置为当前时间")
          .setRightButton("知道了", SendRecheckReviewRemindFirstClickListener.create(this))
          .show();
    } else {
      recheckDate.setText(DateUtils.formatDate(date));
    }
  }

  final void onFirstClick(DialogInterface dialog, int which) {
    recheckDate.setText(DateUtils.formatDate(new Date()));
    dialog.dismiss();
  }

  /**
   * Confirms the change and sends it.
   */
  final void onSecondClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    ReviewAlertSetParam param = new ReviewAlertSetParam();
    param.setDoctorId(accountManager.getDoctorId());
    param.setReviewDetailId(alertInfo.getReviewDetailId());
    param.setPatientId(Long.parseLong(patientId));
    param.setAlertTime(recheckDate.getText().toString());
    param.setAlertContent(remindNote.getText().toString());
    ((ReviewAlertSetPresenter) getPresenter()).setReviewAlert(1, param);
  }

  static void onStaticClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }

  /**
   * Called when the request starts.
   */
  @Override public void showProgress() {
    progressDialog.show();
  }

  @Override public void showMessage(String msg) {
    progressDialog.dismiss();
    ToastUtils.showToast(this, msg);
  }

  @Override public void setFlag(boolean flag) {
    progressDialog.dismiss();
    ToastUtils.showToast(this, "修改成功");
    Intent data = new Intent();
    data.putExtra("result", "success");
    setResult(1000, data);
    finish();
  }
}
