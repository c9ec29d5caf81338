/*
 * Screen where the logged-in doctor sends a recheck reminder to patients passed in through the
 * intent. onCreate reads the patient list and builds a single request param. The date picker and
 * the item-selection screen fill the date and item text views. The send button checks the three
 * inputs, completes the param and hands the API call to the presenter. The presenter's callbacks
 * show a loading dialog, then either a success dialog that opens the main screen or a failure
 * dialog whose retry runs the same send again.
 */
package com.pelnerio.doctor.controller.followup;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnerio.common.util.DateUtils;
import com.pelnerio.common.util.StringUtils;
import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.controller.MainActivity;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.core.SimpleRestfulActivity;
import com.pelnerio.doctor.mvp.core.SimpleRestfulPresenter;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.restful.model.ReviewItemInfo;
import com.pelnerio.doctor.restful.model.SendReviewAlertParam;
import com.pelnerio.doctor.ui.dialog.CustomDialog;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;
import com.pelnerio.doctor.ui.widget.DateTimePickerDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class SendRecheckRemindActivity extends SimpleRestfulActivity<Void> {
    private static final String EXTRA_KEY_SELECT_PATIENTS = "selectPatients";
    private static final int REQUEST_CODE_CHOOSE_RECHECK_ITEM = 1001;


    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Inject
    ApiService apiService;
    @Inject
    DoctorAccountManger accountManger;
    @Inject
    LoadingDialog loadingDialog;


    @Bind(R.id.recheck_date_text_view)
    TextView recheckDate;
    @Bind(R.id.recheck_item_text_view)
    TextView recheckItem;
    @Bind(R.id.remind_note_text_view)
    EditText remindNote;


    /**
     * Null if the intent lacks the extra; it is passed into param unchanged.
     */
    private List<PatientSimpleInfo> selectPatients;
    /**
     * Built once in initView and reused by every send, including retries; each send overwrites
     * remark, content and date.
     */
    private SendReviewAlertParam param;
    private List<ReviewItemInfo> reviewItemInfoList = new ArrayList<>();
    private String customReviewItem;

    /**
     * Item names that are actually sent. They are kept apart from the recheckItem text because the
     * sent string is joined with a comma and the displayed one with a different separator.
     */
    List<String> selectReviewItems = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_recheck_remind);
        selectPatients = getIntent().getParcelableArrayListExtra(EXTRA_KEY_SELECT_PATIENTS);
        initView();
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }


    private void initView() {
        // Binding must come before setSupportActionBar, which reads the toolbar field.
        // accountManger must already be injected by the time super.onCreate returns, because
        // initView reads it.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        enableBackArrow();
        param = new SendReviewAlertParam();
        param.setDoctorUserId(accountManger.getUserId());
        param.setPatientUserIds(selectPatients);
    }

    @OnClick(R.id.choose_recheck_date)
    public void onChooseRecheckDateClick() {


        DateTimePickerDialog.newInstance(2)
                .setOnDateTimeSelectedListener(selectDate -> {
                    long currentTime = System.currentTimeMillis();
                    // selected date lies a day or more in the past
                    if (currentTime - selectDate.getTime() >= 24 * 60 * 60 * 1000) {
                        CustomDialog.builder(this)
                                .setMessage("选择时间不能在当前系统时间之前，已自动设置为当前时间")
                                .setSingleButton("知道了", (dialog, which) -> {
                                    recheckDate.setText(DateUtils.transformToDisplayRole4(new Date()));
                                    dialog.dismiss();
                                }).show();
                    } else {
                        recheckDate.setText(DateUtils.transformToDisplayRole4(selectDate));
                    }
                })
                .show(getSupportFragmentManager());

    }

    @OnClick(R.id.choose_recheck_item)
    public void onChooseItemClick() {
        SelectReviewItemsActivity.launchForResult(this, reviewItemInfoList, customReviewItem, REQUEST_CODE_CHOOSE_RECHECK_ITEM);

    }

    @OnClick(R.id.send_button)
    public void onSendButtonClick() {
        sendReviewRemind();
    }

    private void sendReviewRemind() {
        String data = recheckDate.getText().toString().trim();
        String note = remindNote.getText().toString().trim();
        String reviewContent = recheckItem.getText().toString().trim();

        // The checks run in the order date, note, items, and only the first empty one is reported.
        if (TextUtils.isEmpty(data)) {
            ToastUtils.show(this, "选择请复查时间");
        } else if (TextUtils.isEmpty(note)) {
            ToastUtils.show(this, "请输入备注信息");
        } else if (TextUtils.isEmpty(reviewContent)) {
            ToastUtils.show(this, "选择请复查项目 ");
        } else {
            param.setRemark(note);
            // The content comes from selectReviewItems, not from the displayed text. For example,
            // items A and B plus custom text C are sent as "A,B,C" while the screen shows them
            // joined by "、".
            param.setReviewContent(StringUtils.listTransformToStr(selectReviewItems, ","));
            // The displayed date text is parsed with the yyyy-MM-dd pattern, so whatever the
            // picker writes into recheckDate has to match that pattern.
            param.setReviewDate(DateUtils.parseDate(data, "yyyy-MM-dd"));
            // The presenter then calls onGetRequestStart, followed by either the success or the
            // failure callback below.
            getPresenter().request(apiService.sendReviewAlert(param), null);
        }
    }

    @Override
    public void onGetRequestStart() {
        loadingDialog.show();
    }

    @Override
    public void onGetRequestSuccess(String message, Void data) {
        loadingDialog.dismiss();
        CustomDialog.builder(this).setMessage("发送成功")
                .setSingleButton("我知道了", (dialog, which) -> {
                    dialog.dismiss();
                    MainActivity.launch(this);
                }).show();

    }

    @Override
    public void onGetRequestFailed(String errorMessage) {
        loadingDialog.dismiss();
        CustomDialog.builder(this).setMessage("发送失败，请重试")
                .setLeftButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                })
                .setRightButton("再次发送", (dialog1, which1) -> {
                    // The retry repeats validation and rebuilds param from the current field
                    // values.
                    sendReviewRemind();
                    dialog1.dismiss();
                }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled results are ignored, so the previous selection stays
        // in place.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_RECHECK_ITEM) {
            reviewItemInfoList = data.getParcelableArrayListExtra("selectItem");
            customReviewItem = data.getStringExtra("customReviewItem");
            // Clearing first makes the list show only the latest result. A null or empty item list
            // together with blank custom text leaves the display empty, and the next send then
            // stops at validation.
            selectReviewItems.clear();
            if (reviewItemInfoList != null && reviewItemInfoList.size() != 0) {
                for (ReviewItemInfo reviewItemInfo : reviewItemInfoList) {
                    selectReviewItems.add(reviewItemInfo.getItemName());
                }
            }
            // Custom text is added only when it has non-whitespace content. It is added untrimmed
            // and always goes last.
            if (customReviewItem != null && !TextUtils.isEmpty(customReviewItem.trim())) {
                selectReviewItems.add(customReviewItem);
            }
            recheckItem.setText(StringUtils.listTransformToStr(selectReviewItems, "、"));

        }

    }
}
