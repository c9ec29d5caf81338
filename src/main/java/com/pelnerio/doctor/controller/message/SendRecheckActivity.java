/*
 * Collects a recheck reminder with a date, items and a note. It either hands the reminder to
 * ShowSelectListActivity to choose recipients, or sends it straight to one patient through
 * SendReviewAlertPresenter. Items come back from SelectReviewItemsActivity under request code 1001
 * and are rebuilt into recheckContents, which is shown joined with "、" and submitted joined with
 * ",". The picked date is checked against the current time, and submitRecheck validates the
 * displayed texts before either path.
 */
package com.pelnerio.doctor.controller.message;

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
import com.pelnerio.doctor.controller.patient.SelectReviewItemsActivity;
import com.pelnerio.doctor.controller.search.ShowSelectListActivity;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.MvpBaseActivity;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.SendReviewAlertPresenter;
import com.pelnerio.doctor.mvp.view.StringOperationView;
import com.pelnerio.doctor.restful.model.ReviewItemInfo;
import com.pelnerio.doctor.restful.model.SendReviewAlertParam;
import com.pelnerio.doctor.ui.dialog.CustomDialog;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;
import com.pelnerio.doctor.ui.widget.DateTimePickerDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * 发送复查提醒界面
 */
public class SendRecheckActivity extends MvpBaseActivity implements StringOperationView {

    @BindView(R.id.recheck_date_text_view)
    TextView recheckDate;

    @BindView(R.id.recheck_item_text_view)
    TextView recheckItem;

    @BindView(R.id.remind_note_text_view)
    EditText remindNote;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Inject
    DoctorAccountManger doctorAccount;

    @Inject
    LoadingDialog progressDialog;

    private boolean toSpecificPatient;
    private long patientId;
    private String titleStr;
    /**
     * Free-text item from the picker, kept with reviewItems so reopening the picker shows the
     * previous choice.
     */
    private String customItem;
    private List<ReviewItemInfo> reviewItems = new ArrayList<>();
    /**
     * Item names in display order, rebuilt on each accepted picker result and read at submit time.
     */
    List<String> recheckContents = new ArrayList<>();

    /**
     * toSpecificPatient true selects the direct-send path, with patientId as the only recipient.
     */
    public static void startWithPatient(final Activity context, boolean toSpecificPatient, long patientId) {
        Intent starter = new Intent(context, SendRecheckActivity.class);
        starter.putExtra("toSpecificPatient", toSpecificPatient);
        starter.putExtra("patientId",patientId);
        context.startActivity(starter);
    }

    /**
     * Same as startWithPatient, plus a "my_title_str" extra that onCreate reads into titleStr.
     */
    public static void startWithTitle(final Activity context, boolean toSpecificPatient, long patientId, String titleStr) {
        Intent starter = new Intent(context, SendRecheckActivity.class);
        starter.putExtra("toSpecificPatient", toSpecificPatient);
        starter.putExtra("patientId",patientId);
        starter.putExtra("my_title_str",titleStr);
        context.startActivity(starter);
    }

    @OnClick
    public void onChooseItemClick() {
        // Current selections are passed in so the picker starts from them; onActivityResult
        // matches the result by request code 1001.
        SelectReviewItemsActivity.start(this, reviewItems, customItem, 1001);
    }

    @OnClick
    public void onChooseRecheckDateClick() {
        DateTimePickerDialog.newInstance(2)
                .setOnDateSelectedListener(
                  this::applyRecheckDate
                )
                .showDialog(getSupportFragmentManager());
    }

    void resetDateToNow(DialogInterface dialog, int which){
        // Its signature matches DialogInterface.OnClickListener so it can be the dialog button
        // handler. It puts today's date in place of the rejected one.
        recheckDate.setText(DateUtils.formatDate(new Date()));
        dialog.dismiss();
    }

    /**
     * The threshold is 24*60*60*1000 = 86,400,000 ms. Example: a time 15 hours ago gives
     * 54,000,000 ms and is accepted; one two days back gives 172,800,000 ms and opens the dialog.
     * A future date gives a negative difference and is accepted.
     */
    void applyRecheckDate(Date date){
        // 所选日期早于当前时间一天及以上
        if (System.currentTimeMillis() - date.getTime() >= 24 * 60 * 60 * 1000) {

            CustomDialog.builder(this)
                    .setIconMessage("选择时间不能在当前系统时间之前，已自动设置为当前时间")
                    .setRightButton("知道了", this::resetDateToNow)
                    .show();
        } else {
            recheckDate.setText(DateUtils.formatDate(date));
        }

    }

    private void initViews() {
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        enableBackArrow();
    }

    @OnClick
    public void onSendButtonClick() {
        submitRecheck();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results and other request codes change nothing here.
        if (resultCode == RESULT_OK && requestCode == 1001) {

            reviewItems = data.getParcelableArrayListExtra("selectItem");
            customItem = data.getStringExtra("customReviewItem");
            // Cleared first so a new result replaces the previous list. Example: items "A" and "B"
            // plus custom "C" show as "A、B、C" and are submitted as "A,B,C".
            recheckContents.clear();
            if (null != reviewItems && reviewItems.size() != 0) {
                for (ReviewItemInfo info : reviewItems) {
                    recheckContents.add(info.getItemName());
                }
            }

            // A blank custom item is skipped; a non-blank one is added untrimmed.
            if (null != customItem && !TextUtils.isEmpty(customItem.trim())) {
                recheckContents.add(customItem);
            }

            recheckItem.setText(StringUtils.join(recheckContents,"、"));
        }
    }

    private void submitRecheck() {

        String recheckDateStr = recheckDate.getText().toString().trim();
        String remindNoteStr = remindNote.getText().toString().trim();
        String recheckItemStr = recheckItem.getText().toString().trim();

        // Checks run date, then item, then note; the first empty field shows its toast and stops
        // the submit.
        if (TextUtils.isEmpty(recheckDateStr)) {
            ToastUtils.showToast(this, "选择请复查时间");
            return;
        }

        if (TextUtils.isEmpty(recheckItemStr)) {
            ToastUtils.showToast(this, "选择请复查项目 ");
            return;
        }

        if (TextUtils.isEmpty(remindNoteStr)) {
            ToastUtils.showToast(this, "请输入备注信息");
            return;
        }

        // Without a specific patient, the data goes to ShowSelectListActivity with
        // confirmationType 1 to pick recipients. Otherwise one request goes out for patientId with
        // sendFlag 1. Both paths parse the date text with "yyyy-MM-dd", so the text in recheckDate
        // must match that pattern.
        if (!toSpecificPatient) {
            Bundle data = new Bundle();
            data.putInt("confirmationType", 1);
            data.putString("remark", remindNoteStr);
            data.putString("recheckContent", StringUtils.join(recheckContents,","));
            data.putSerializable("recheckDate", DateUtils.parse(recheckDateStr,"yyyy-MM-dd"));
            ShowSelectListActivity.start(this, data);
        } else {
            SendReviewAlertParam params = new SendReviewAlertParam();
            params.setDoctorUserId(doctorAccount.getUserId());
            List<Long> ids = new ArrayList<>();
            ids.add(patientId);
            params.setPatientUserIdsByLong(ids);
            params.setRemark(remindNoteStr);
            params.setReviewContent(StringUtils.join(recheckContents,","));
            params.setReviewDate(DateUtils.parse(recheckDateStr,"yyyy-MM-dd"));
            params.setSendFlag(1);
            ((SendReviewAlertPresenter) getMvpPresenter()).sendReviewAlert(params);
        }

    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void showMessage(String mess) {
        // Dismisses the loading dialog, shows the presenter's message and closes the screen.
        progressDialog.dismiss();
        ToastUtils.showToast(this, mess);
        finish();
    }

    @Override
    public void updateTitle(String title) {
        // The argument is ignored. A fixed network-error toast is shown and the screen stays open,
        // unlike showMessage.
        progressDialog.dismiss();
        ToastUtils.showToast(this, "网络异常，请稍后再试");
    }

    protected StringOperationView getView() {
        return this;
    }

    @Override
    protected MvpView createPresenter() {
        return getView();
    }

    @Override
    public void showProgress() {
        progressDialog.show();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, which binds views from it.
        setContentView(R.layout.activity_send_recheck);
        // 获取传递过来的参数
        toSpecificPatient = getIntent().getBooleanExtra("toSpecificPatient",false);
        // -1 when the extra is absent, as when a caller passes no patient.
        patientId = getIntent().getLongExtra("patientId",-1);
        titleStr = getIntent().getStringExtra("my_title_str");
        // 初始化View
        initViews();
    }
}
