/*
 * Collects a recheck date, recheck items and a note for a set of patients, then submits them
 * through ApiService.sendReviewAlert. start() passes the patients and a follow-on activity class
 * in the Intent. onCreate reads them back, and initViews builds one SendReviewAlertParam that
 * every send attempt reuses. Item choices are expected back in onActivityResult under request code
 * 1001, the code passed when SelectReviewItemsActivity is started. A send shows the loading
 * dialog, which onSuccess, onError and onFinish all dismiss.
 */
package com.pelnerio.doctor.controller.patient;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnerio.common.util.DateUtils;
import com.pelnerio.common.util.StringUtils;
import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.core.RestfulPresenter;
import com.pelnerio.doctor.mvp.core.SimpleRestfulActivity;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.model.PatientGroup;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.restful.model.ReviewItemInfo;
import com.pelnerio.doctor.restful.model.SendReviewAlertParam;
import com.pelnerio.doctor.ui.dialog.CustomDialog;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;
import com.pelnerio.doctor.ui.widget.DateTimePickerDialog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Screen for sending a recheck reminder to the patients passed to start(). The presenter reports
 * the send through onSuccess, onError and onFinish.
 */
public class SendRecheckRemindActivity extends SimpleRestfulActivity<Void> {
  @BindView(R.id.toolbar) Toolbar toolbar;
  @Inject DoctorAccountManger accountManager;
  @Inject ApiService apiService;

  @BindView(R.id.recheck_date_text_view) TextView recheckDate;
  @BindView(R.id.recheck_item_text_view) TextView recheckItem;
  @BindView(R.id.remind_note_text_view) EditText remindNote;

  @Inject LoadingDialog loadingDialog;
  /**
   * Built once in initViews; sendReviewAlert overwrites the remark, review content and date on
   * each attempt, so a retry sends the latest input.
   */
  private SendReviewAlertParam reviewAlertParam;
  private List<PatientSimpleInfo> selectedPatients;
  /**
   * Read from the selectGroups extra, which start() does not put, so the value is null when the
   * screen is opened through start().
   */
  private List<PatientGroup> selectedGroups;
  // 选择的项目
  private List<ReviewItemInfo> selectedReviewItems = new ArrayList<>();
  // 选择的自定义复查项目
  private String customReviewItem;
  // 复查项目名称列表
  List<String> reviewItemNames = new ArrayList<>();
  /**
   * Target of openNextActivity, read back from the Serializable extra that start() writes.
   */
  private Class<? extends Activity> nextActivity;

  /**
   * The patients are copied into an ArrayList because putParcelableArrayListExtra takes an
   * ArrayList of Parcelable values.
   */
  public static <T extends Activity> void start(
      Activity context, Collection<PatientSimpleInfo> patients, Class<T> nextActivity) {
    Intent starter = new Intent(context, SendRecheckRemindActivity.class);
    starter.putParcelableArrayListExtra("selectPatients", new ArrayList<>(patients));
    starter.putExtra("nextActivity", nextActivity);
    context.startActivity(starter);
  }

  /**
   * The check compares milliseconds. A date 25 hours back gives 90,000,000, which is at least
   * 86,400,000, so the dialog opens and the text is left unchanged. A date 23 hours back, or any
   * future date, is formatted into recheckDate.
   */
  void setRecheckDate(Date date) {
    // 所选日期早于当前时间一天以上时提示，确认后重置为当前日期
    if (System.currentTimeMillis() - date.getTime() >= 24 * 60 * 60 * 1000) {
      CustomDialog.builder(SendRecheckRemindActivity.this)
          .setTitle("选择时间不能在当前系统时间之前，已自动设置为当前时间")
          .setRightButton("知道了",
              SendRecheckRemindNegativeListener.create(this))
          .show();
    } else {
      recheckDate.setText(DateUtils.formatDate(date));
    }
  }

  /**
   * Sends before dismissing; if validation fails, sendReviewAlert only shows a toast and the
   * dialog still closes.
   */
  final void onConfirmSendClick(DialogInterface dialogInterface,
      int i) {
    sendReviewAlert();
    dialogInterface.dismiss();
  }

  static void onDismissClick(DialogInterface dialogInterface,
      int i) {
    dialogInterface.dismiss();
  }

  /**
   * The dialog is closed before the next screen is started.
   */
  final void onConfirmNextClick(DialogInterface v, int i) {
    v.dismiss();
    openNextActivity();
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_send_recheck_remind);

    // These keys must match the ones written by start().
    selectedPatients = getIntent().getParcelableArrayListExtra("selectPatients");
    selectedGroups = getIntent().getParcelableArrayListExtra("selectGroups");
    //controller选择完 复查项目之后跳转那里
    nextActivity = (Class<? extends Activity>) getIntent().getSerializableExtra("nextActivity");
    // initViews uses the patients and groups just read, so it runs after them.
    initViews();
  }

  /**
   * Sets today's date whatever was picked, then closes the dialog.
   */
  final void onResetDateClick(DialogInterface dialog, int i) {
    recheckDate.setText(DateUtils.formatDate(new Date()));
    dialog.dismiss();
  }

  private void initViews() {
    // Binding must happen before the toolbar field is used just below.
    ButterKnife.bind(this);

    setSupportActionBar(toolbar);
    enableBackArrow();

    // The param is filled here with the values that stay fixed for this screen: the doctor's id
    // and the chosen patients and groups.
    reviewAlertParam = new SendReviewAlertParam();
    reviewAlertParam.setDoctorUserId(accountManager.getUserId());
    reviewAlertParam.setPatientUserIds(selectedPatients);
    reviewAlertParam.setGroups(selectedGroups);
  }

  @Override protected void inject(ActivityComponent component) {
    component.inject(this);
  }

  /**
   * The result is Void, so only the loading dialog is closed before the success dialog appears.
   */
  @Override public void onSuccess(String message, Void result) {
    loadingDialog.dismiss();
    CustomDialog.builder(this)
        .setTitle("发送成功")
        .setRightButton("我知道了", SendRecheckRemindPositiveListener.create(this))
        .show();
  }

  /**
   * A failure leaves the entered date, items and note in place, so a resend reuses them.
   */
  @Override public void onError(String error) {
    loadingDialog.dismiss();
    CustomDialog.builder(this)
        .setTitle("发送失败，请重试")
        .setLeftButton("取消", SendRecheckRemindStaticClickListener.getInstance())
        .setRightButton("再次发送",SendRecheckRemindClickListener.create(this))
        .show();
  }

  /**
   * Dismisses here as well, so the loading dialog is hidden whichever of these callbacks the
   * presenter delivers.
   */
  @Override public void onFinish() {
    loadingDialog.dismiss();
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // 1001 is the request code passed in onChooseItemClick, and results under any other code are
    // ignored.
    if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
      selectedReviewItems = data.getParcelableArrayListExtra("selectItem");
      customReviewItem = data.getStringExtra("customReviewItem");
      // The names are rebuilt from scratch, so items deselected in the picker disappear from the
      // list.
      reviewItemNames.clear();
      if (selectedReviewItems != null && selectedReviewItems.size() != 0) {
        for (ReviewItemInfo item : selectedReviewItems) {
          reviewItemNames.add(item.getItemName());
        }
      }
      // A custom entry made only of spaces is skipped, and a non-blank one is appended untrimmed
      // after the listed items. With items A and B and custom C, the view shows A、B、C.
      if (customReviewItem != null && !TextUtils.isEmpty(customReviewItem.trim())) {
        reviewItemNames.add(customReviewItem);
      }
      recheckItem.setText(StringUtils.join(reviewItemNames, "、"));
    }
  }

  private void sendReviewAlert() {
    // All three fields are read and trimmed. They are checked in date, note, item order, and the
    // first empty one shows a toast and stops the send.
    String recheckDateStr = recheckDate.getText().toString().trim();
    String recheckNotes = remindNote.getText().toString().trim();
    String recheckItems = recheckItem.getText().toString().trim();
    if (TextUtils.isEmpty(recheckDateStr)) {
      ToastUtils.showToast(this, "选择请复查时间");
    } else if (TextUtils.isEmpty(recheckNotes)) {
      ToastUtils.showToast(this, "请输入备注信息");
    } else if (TextUtils.isEmpty(recheckItems)) {
      ToastUtils.showToast(this, "选择请复查项目 ");
    } else {
      reviewAlertParam.setRemark(recheckNotes);
      // The content is rebuilt from reviewItemNames with commas rather than read from the
      // displayed text, so A、B、C on screen is sent as A,B,C.
      reviewAlertParam.setReviewContent(StringUtils.join(reviewItemNames,","));
      // The date text is parsed with the yyyy-MM-dd pattern, so the text that setRecheckDate and
      // onResetDateClick write must follow that pattern.
      reviewAlertParam.setReviewDate(DateUtils.parse(recheckDateStr, "yyyy-MM-dd"));
      // The loading dialog stays up until onSuccess, onError or onFinish dismisses it.
      loadingDialog.show();
      ((RestfulPresenter) getPresenter()).requestWithCallback(apiService.sendReviewAlert(reviewAlertParam), null);
    }
  }

  private void openNextActivity() {
    Intent intent = new Intent(this, nextActivity);
    // With FLAG_ACTIVITY_CLEAR_TOP, if nextActivity already sits in the task, the activities above
    // it, this one included, are closed.
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(intent);
  }

  @OnClick({ R.id.choose_recheck_item })
  public void onChooseItemClick() {
    // Passes the current selection and the custom text so the picker can start from them; the
    // result comes back to onActivityResult under 1001.
    SelectReviewItemsActivity.start(this, selectedReviewItems, customReviewItem, 1001);
  }

  @OnClick({ R.id.choose_recheck_date })
  public void onChooseRecheckDateClick() {
    // Opens the picker in DATE mode, and the listener built from this activity receives the chosen
    // date.
    DateTimePickerDialog.newInstance(DateTimePickerDialog.DATE)
        .setOnDateSelectedListener(SendRecheckRemindDateListener.create(this))
        .showDialog(getSupportFragmentManager());
  }

  /**
   * Runs the same validation and send as the confirm path.
   */
  @OnClick(R.id.send_button)
  public void onSendButtonClick() {
    sendReviewAlert();
  }
}
