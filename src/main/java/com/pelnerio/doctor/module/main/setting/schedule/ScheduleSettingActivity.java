/*
 * Activity for editing a doctor's weekly visit times, one row per day with am, pm and night
 * fields, plus a remark edited through a dialog. onCreate builds the list over items, wires the
 * back button, records network state and starts the load, which copies each day's times into
 * working and original arrays. The title-bar back and the hardware back key run the same decision:
 * offline closes at once, otherwise checkChanged reads the rows back and the unsaved-changes
 * dialog, the schedule dialog or a plain close follows. Both dialogs can call postSchedule.
 */
package com.pelnerio.doctor.module.main.setting.schedule;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.common.http.JsonHttpResponseHandler;
import com.pelnerio.doctor.common.http.RequestFactory;
import com.pelnerio.doctor.common.util.BusinessUtil;
import com.pelnerio.doctor.common.util.DialogUtil;
import com.pelnerio.doctor.common.util.NetworkUtil;
import com.pelnerio.doctor.common.util.StringUtils;
import com.pelnerio.doctor.module.base.BaseActivity;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 出诊时间
 * 
 */
public class ScheduleSettingActivity extends BaseActivity {
    /**
     * Set by checkChanged: true when no visible day row has any text.
     */
    boolean    allEmpty       = true;
    /**
     * Working am texts for days 0 to 6, first from the load and then overwritten from the visible
     * rows by checkChanged; postSchedule sends them. pmTimes and nightTimes follow the same rule.
     */
    final String[] amTimes        = new String[7];

    /**
     * Set by checkChanged when the remark or any day field differs from its loaded copy; it
     * decides whether leaving shows the unsaved-changes dialog.
     */
    boolean    changed        = false;

    /**
     * Read only in showNullDialog, where true picks the clear-times prompt and false the new-times
     * prompt.
     */
    boolean    hasVisitTimes;

    /**
     * Day rows handed to the adapter in initView and filled by initData.
     */
    ArrayList<Bundle> items          = new ArrayList<Bundle>();

    ScheduleSettingAdapter adapter;

    ListView   listView;

    /**
     * Sampled once in onCreate; when false, both back paths close without checking for changes.
     */
    boolean    networkAvailable;

    final String[] nightTimes     = new String[7];

    /**
     * Day times as loaded, kept for checkChanged to compare against; a failed load leaves them
     * null.
     */
    final String[] originalAmTimes    = new String[7];

    final String[] originalNightTimes = new String[7];

    final String[] originalPmTimes    = new String[7];

    String     originalRemark;

    final String[] pmTimes        = new String[7];

    EditText   remarkEdit;

    /**
     * Remark to send: set by initData and by each checkChanged from remarkEdit, then read by
     * postSchedule.
     */
    private String remark;

    /**
     * Starts true, so with no changes the first back press shows showNullDialog. A successful save
     * sets it true if any row has text and false otherwise, just before the screen closes.
     */
    boolean    validSchedule  = true;

    /**
     * Without a completed load, originalRemark is null and counts as an empty remark. List child i
     * holds day i-1, and child 0 is skipped. In a row, children 3, 5 and 7 are the am, pm and
     * night views.
     */
    final void checkChanged() {// 检查出诊排班是否变化或者为空
        allEmpty = true;
        changed = false;
        remark = remarkEdit.getText().toString();
        if (!remark.equals(originalRemark == null ? "" : originalRemark)) {
            changed = true;
        }
        // getChildAt reads the row views attached to the list, so the text comes from the screen,
        // not from items.
        for (int i = 1; i < adapter.getCount(); i++) {
            LinearLayout itemView = (LinearLayout) listView.getChildAt(i);
            amTimes[i - 1] = ((TextView) itemView.getChildAt(3)).getText().toString();
            pmTimes[i - 1] = ((TextView) itemView.getChildAt(5)).getText().toString();
            nightTimes[i - 1] = ((TextView) itemView.getChildAt(7)).getText().toString();
            if (!StringUtils.isEmpty(amTimes[i - 1]) || !StringUtils.isEmpty(pmTimes[i - 1]) || !StringUtils.isEmpty(nightTimes[i - 1])) {
                allEmpty = false;
            }
            // A field that differs from its loaded copy marks changed, including against a null
            // copy after a failed load.
            if (!amTimes[i - 1].equals(originalAmTimes[i - 1]) || !pmTimes[i - 1].equals(originalPmTimes[i - 1])
                || !nightTimes[i - 1].equals(originalNightTimes[i - 1])) {
                changed = true;
            }
        }
    }

    @Override
    protected void initBackButton() {
        super.initBackButton();
        setTitleText(R.string.visit_schedule);
        // Routes the title-bar back button through the same decision as onKeyDown.
        setBackButtonFunction(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!networkAvailable) {
                    finish();
                } else {
                    // checkChanged has to run first: it refreshes changed and the working arrays
                    // that a save from either dialog will send.
                    checkChanged();
                    if (changed) {
                        showNotSaveDialog(activity);
                    } else {
                        if (validSchedule) {// 需要提示
                            showNullDialog(activity);
                        } else {
                            finish();
                        }
                    }
                }
            }
        });

    }

    @Override
    protected void initData() {
        httpClient.post("http://www.service.example/docmti/showDoctorVisitTimesInfo", new JsonHttpResponseHandler(this) {
            @Override
            public void onSuccess(boolean success, JSONObject content) {
                ArrayList<Bundle> datas = RequestFactory.wrapDocVisitTime(success, content);
                // A null result leaves the list empty and the arrays null.
                if (datas != null) {
                    items.addAll(datas);
                    // The first bundle holds the remark and is dropped, so items then holds only
                    // day rows, seven of which the loop reads.
                    remark = items.get(0).getString("remark");
                    items.remove(0);
                    adapter.notifyDataSetChanged();
                    remarkEdit.setText(remark);
                    originalRemark = remark;
                    for (int i = 0; i < 7; i++) {
                        // The chained assignment stores the same text in the working and original
                        // arrays, so checkChanged reports no change right after loading.
                        originalAmTimes[i] = amTimes[i] = items.get(i).getString("am");
                        originalPmTimes[i] = pmTimes[i] = items.get(i).getString("pm");
                        originalNightTimes[i] = nightTimes[i] = items.get(i).getString("night");
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                BusinessUtil.toast(activity,
                                   R.string.load_failed,
                                   message);
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        // The adapter is built before any data arrives and shows items once initData adds to them.
        adapter = new ScheduleSettingAdapter(this, items);
        listView = (ListView) findViewById(R.id.schedule_listview);
        listView.setAdapter(adapter);
        listView.setDivider(getResources().getDrawable(R.drawable.day_slip));
        remarkEdit = (EditText) findViewById(R.id.remark);
        // The add-remark button only opens the dialog; remarkEdit itself is updated by the
        // dialog's save button.
        DialogUtil.setViewFunction(activity, R.id.add_remark, new OnClickListener() {
            @Override
            public void onClick(View v) {
                showRemarkDialog(activity, remarkEdit);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.schedule_setting_activity);
        // initView has to precede initData, since the load callback uses adapter and remarkEdit.
        initView();
        initBackButton();
        if (!NetworkUtil.isNetworkAvailable(activity)) {
            networkAvailable = false;
        } else {
            networkAvailable = true;
        }
        initData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a back press runs the exit decision and is consumed; held-key
        // repeats go to super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (!networkAvailable) {
                finish();
            } else {
                checkChanged();
                if (changed) {
                    showNotSaveDialog(activity);
                } else {
                    if (validSchedule) {//需要提示
                        showNullDialog(activity);
                    } else {
                        finish();
                    }
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 显示 备注编辑对话框
     * 
     * @param activity
     * @param remarkEdit 原有备注信息
     */
    final void showRemarkDialog(Activity activity, final TextView remarkEdit) {
        // The activity parameter is not used; the dialog is created on the activity field.
        final Dialog dialog = DialogUtil.getDialog(this.activity, R.layout.plan_new_dialog);
        final TextView messageView = (TextView) dialog.findViewById(R.id.message);
        final EditText edit = (EditText) dialog.findViewById(R.id.edit_remark);
        // An empty remark opens the dialog blank, with its message view and hint shown; a
        // non-empty one is copied into the edit box.
        if (StringUtils.isEmpty(remarkEdit.getText().toString())) {
            messageView.setVisibility(View.VISIBLE);
            edit.setHint(R.string.modify_remark);
        } else {
            edit.setText(remarkEdit.getText().toString());
        }
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s,
                                          int start,
                                          int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s,
                                      int start,
                                      int before,
                                      int count) {
                // The message view hides while the box has text and comes back when it is emptied.
                if (StringUtils.isNotNullAndEmptyString(s.toString())) {
                    messageView.setVisibility(View.GONE);
                } else {
                    messageView.setVisibility(View.VISIBLE);
                }
            }
        });

        dialog.findViewById(R.id.dialog_title).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.save_btn).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Saving copies the text into remarkEdit only; the next checkChanged picks it up
                // as remark and compares it with the loaded one.
                remarkEdit.setText(edit.getText().toString());
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.cancel_btn).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    final void showNotSaveDialog(Activity activity) {
        final Dialog dialog = DialogUtil.getDialog(this.activity, R.layout.alert_cancel_dialog);
        TextView textView1 = (TextView) dialog.findViewById(R.id.title);
        textView1.setText(R.string.not_modify_dialog_confirm);
        dialog.findViewById(R.id.dialog_title).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.confirm_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends what the last checkChanged read; the activity closes only in the success
                // callback.
                postSchedule();
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.exit_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }

    final void postSchedule() {// 保存出诊排版信息
        String am, pm, night;
        // Each time string starts with a space and day 0, adds " #" and each of days 1 to 6, and
        // ends with a space. E.g. pm "14:00" on days 0 and 6 with empty days between gives " 14:00
        // # # # # # #14:00 ". A null entry is written as "null".
        am = " " + amTimes[0];
        pm = " " + pmTimes[0];
        night = " " + nightTimes[0];
        for (int i = 1; i < 7; i++) {
            am = am + " #" + amTimes[i];
            pm = pm + " #" + pmTimes[i];
            night = night + " #" + nightTimes[i];
        }
        am = am + " ";
        pm = pm + " ";
        night = night + " ";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("am", am);
        params.put("pm", pm);
        params.put("night", night);
        // remark comes from the last checkChanged or the load; remarkEdit is not read again here.
        params.put("visitTimeRemark", remark);
        httpClient.post("http://www.service.example/docmti/setDoctorVisitTimes", params, new JsonHttpResponseHandler(this) {
            @Override
            public void onSuccess(boolean success, JSONObject content) {// 保存成功
                BusinessUtil.toast(activity, R.string.save_succeed);
                validSchedule = false;
                // Children 1 to 7 are the seven day rows; the first row with any text sets
                // validSchedule true and ends the scan.
                for (int i = 1; i < 8; i++) {
                    LinearLayout itemView = (LinearLayout) listView.getChildAt(i);
                    if (StringUtils.isNotEmpty((((TextView) itemView.getChildAt(3)).getText().toString()))
                        || StringUtils.isNotEmpty(((TextView) itemView.getChildAt(5)).getText().toString())
                        || StringUtils.isNotEmpty(((TextView) itemView.getChildAt(7)).getText().toString())) {
                        validSchedule = true;
                        break;
                    }
                }
                finish();
            }

            @Override
            public void onFailure(String message) {
                // On failure the screen stays open and the edits remain.
                BusinessUtil.toast(activity,
                                   R.string.save_failed,
                                   message);
            }
        });
    }

    final void showNullDialog(Activity activity) {
        final Dialog dialog = DialogUtil.getDialog(this.activity, R.layout.alert_cancel_dialog);
        TextView textView1 = (TextView) dialog.findViewById(R.id.title);
        Button btn1 = (Button) dialog.findViewById(R.id.confirm_btn);
        Button btn2 = (Button) dialog.findViewById(R.id.exit_btn);
        if (hasVisitTimes) {
            textView1.setText(R.string.schedule_null_dialog_confirm);
            btn1.setText(R.string.schedule_clear_dialog_confirm);
            btn1.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The clear request sends an empty JSON object; success shows a toast
                            // and closes, failure only shows a toast.
                            JSONObject object = new JSONObject();
                            httpClient.post("http://www.service.example/docmti/setDoctorVisitTimes3", object, new JsonHttpResponseHandler(ScheduleSettingActivity.this.activity, true) {
                                @Override
                                public void onSuccess(boolean success,
                                                      JSONObject content) {
                                    BusinessUtil.toast(ScheduleSettingActivity.this.activity, R.string.delete_succeed);
                                    finish();
                                }

                                @Override
                                public void onFailure(String message) {
                                    BusinessUtil.toast(ScheduleSettingActivity.this.activity, R.string.delete_failed, message);
                                }
                            });
                            // The dialog closes as soon as the request is started, before its
                            // result arrives.
                            dialog.dismiss();
                        }
                    });
            btn2.setText(R.string.schedule_null_dialog_message_btn2);
            btn2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    finish();
                }
            });
        } else {
            textView1.setText(R.string.schedule_new_dialog_confirm);
            btn1.setText(R.string.schedule_new_dialog_message_btn1);
            btn1.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Saves the current, unchanged entries; the screen closes only if the save
                    // succeeds.
                    postSchedule();
                    dialog.dismiss();
                }
            });
            btn2.setText(R.string.schedule_new_dialog_message_btn2);
            btn2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    finish();
                }
            });
        }
        dialog.findViewById(R.id.dialog_title).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
