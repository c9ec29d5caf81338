/*
 * Lets the user pick a start date and an end date in an AlertDialog shown by an activity that sets
 * no content view of its own. Each row opens a DateTimePickerDialog, whose listener calls
 * onStartTimeSelected or onEndTimeSelected; these store the date and redraw the row. onConfirm
 * checks the pair and finishes with the result, while onCancel finishes without one. The activity
 * lasts only as long as the dialog, and onDestroy dismisses the dialog if it is still showing.
 */
package com.pelnerio.doctor.controller.common;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnerio.common.util.DateUtils;
import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.controller.base.BaseActivity;
import com.pelnerio.doctor.ui.widget.DateTimePickerDialog;

import java.util.Date;

/**
 * Picks a custom time range for the patient filters: a dialog with a start and an end date, each
 * chosen in a DateTimePickerDialog. Confirming returns "startTime" and "endTime" (Date extras)
 * with RESULT_OK; cancelling returns RESULT_CANCELED.
 */
public class CustomTimeActivity extends BaseActivity {

    /**
     * Both dates are null until picked. They are kept when the dialog is shown again after a
     * failed check.
     */
    private Date startTime;
    private Date endTime;

    private TextView startTimeText;
    private TextView endTimeText;
    private AlertDialog dialog;

    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, CustomTimeActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 16 dp in pixels, for example 48 at density 3. Each row gets half of it above and half
        // below.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, 0);
        startTimeText = createTimeRow(content, padding);
        endTimeText = createTimeRow(content, padding);
        showTime(startTimeText, "开始时间", null);
        showTime(endTimeText, "结束时间", null);
        // Both rows open the picker in DATE mode, which matches the date-only yyyy.MM.dd text.
        startTimeText.setOnClickListener(v -> DateTimePickerDialog.newInstance(DateTimePickerDialog.DATE)
                .setOnDateSelectedListener(CustomTimeStartPickerListener.create(this))
                .showDialog(getSupportFragmentManager()));
        endTimeText.setOnClickListener(v -> DateTimePickerDialog.newInstance(DateTimePickerDialog.DATE)
                .setOnDateSelectedListener(CustomTimeEndPickerListener.create(this))
                .showDialog(getSupportFragmentManager()));

        // The dialog is not cancelable, so neither back nor a tap outside can close it without an
        // answer; only the two buttons end the screen.
        dialog = new AlertDialog.Builder(this)
                .setTitle("自定义时间")
                .setView(content)
                .setNegativeButton("取消", CustomTimeCancelListener.create(this))
                .setPositiveButton("确定", CustomTimeDialogClickListener.create(this))
                .setCancelable(false)
                .create();
        dialog.show();
    }

    private TextView createTimeRow(LinearLayout parent, int padding) {
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setPadding(0, padding / 2, 0, padding / 2);
        textView.setTextSize(16);
        parent.addView(textView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return textView;
    }

    private void showTime(TextView textView, String label, Date time) {
        // An unset row shows a "please choose" prompt after its label instead of a date.
        textView.setText(label + "：" + (time == null ? "请选择" : DateUtils.format(time, "yyyy.MM.dd")));
    }

    /**
     * Called from the start picker's listener. The value is only checked against the end date
     * later, in onConfirm.
     */
    void onStartTimeSelected(Date date) {
        startTime = date;
        showTime(startTimeText, "开始时间", date);
    }

    void onEndTimeSelected(Date date) {
        endTime = date;
        showTime(endTimeText, "结束时间", date);
    }

    /**
     * The negative button ends the screen with RESULT_CANCELED and no data.
     */
    void onCancel(DialogInterface dialogInterface, int which) {
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Both ends must be set and the start may not lie after the end; otherwise the dialog shows
     * again with the choices kept.
     */
    void onConfirm(DialogInterface dialogInterface, int which) {
        // AlertDialog buttons close the dialog before this handler runs, so dialog.show() reopens
        // it for another try.
        if (startTime == null || endTime == null) {
            ToastUtils.showToast(this, "请选择开始时间和结束时间");
            dialog.show();
            return;
        }
        // Equal dates pass this check because after() is false for the same instant.
        if (startTime.after(endTime)) {
            ToastUtils.showToast(this, "开始时间不能晚于结束时间");
            dialog.show();
            return;
        }
        Intent data = new Intent();
        // Date is Serializable, so the caller reads these extras with getSerializableExtra.
        data.putExtra("startTime", startTime);
        data.putExtra("endTime", endTime);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the dialog from outliving the activity's window once the activity
        // is finishing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }
}
