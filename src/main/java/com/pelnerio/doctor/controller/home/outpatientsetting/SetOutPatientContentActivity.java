/*
 * Edits the source type and extra-appointment count of one session of a DoctorClinicScheduleInfo,
 * chosen by modifyType, and returns the result to the caller. start packs the extras; onCreate
 * reads them and calls initViews, which fills the views and records the original values. Two
 * ScheduleLimitWindow pickers report their choices back through the listener classes. The menu's
 * commit item calls submit, which copies the text views into the schedule and returns it with a
 * change flag.
 */
package com.pelnerio.doctor.controller.home.outpatientsetting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.base.BaseActivity;
import com.pelnerio.doctor.restful.model.DoctorClinicScheduleInfo;
import com.pelnerio.doctor.ui.widget.ScheduleLimitWindow;

public class SetOutPatientContentActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.source_type_layout)
    LinearLayout sourceTypeLayout;
    @BindView(R.id.select_source_type_textview)
    TextView selectType;
    @BindView(R.id.count_layout)
    LinearLayout countLayout;
    @BindView(R.id.count_textview)
    TextView selectCount;
    @BindView(R.id.separation_count_layout)
    View countLayoutSeparation;

    private ScheduleLimitWindow sourceTypePicker;
    private ScheduleLimitWindow countPicker;

    private DoctorClinicScheduleInfo scheduleInfo;
    //    1 -- 上午编辑 , 2 -- 下午编辑 , 3-- 晚上编辑
    private int modifyType;

    /**
     * These hold the snapshot taken in initViews, which isContentChanged compares against. A null
     * schedule type is stored as an empty string, so it equals the empty text that a TextView
     * gives after setText(null).
     */
    private String originalType;
    private int originalCount;
    /**
     * When false, the count row is hidden and only the type is compared for changes.
     */
    private boolean plusNumberService;

    /**
     * Only types 1, 2 and 3 select a session. The edited schedule comes back under the same
     * "scheduleInfo" extra, with the given requestCode.
     */
    public static void start(Activity activity, DoctorClinicScheduleInfo scheduleInfo, int type, int requestCode,boolean plusNumberService) {
        Intent intent = new Intent(activity, SetOutPatientContentActivity.class);
        intent.putExtra("scheduleInfo", scheduleInfo);
        intent.putExtra("modifyType", type);
        intent.putExtra("plusNumberService",plusNumberService);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Builds a new picker from R.array.outpatientLimit on every click. Its choice replaces the
     * count text through CountSelectListener.
     */
    @OnClick(R.id.count_layout)
    void onSelectCountClick() {
        countPicker = new ScheduleLimitWindow(this, R.array.outpatientLimit, "加号个数");
        countPicker.showAtLocation(countLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        countPicker.setListener(CountSelectListener.create(this));
    }

    @OnClick(R.id.source_type_layout)
    void onSelectTypeClick() {
        sourceTypePicker = new ScheduleLimitWindow(this, R.array.outpatientType, "号源类型");
        sourceTypePicker.showAtLocation(countLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        sourceTypePicker.setListener(SourceTypeSelectListener.create(this));
    }

    void setCount(String number) {
        selectCount.setText(number);
    }

    void setSourceType(String type) {
        // "清空" clears the selected source type
        selectType.setText(type.equals("清空")?null:type);
        // Any type choice, including clearing, resets the count to 5, so a count picked earlier is
        // lost.
        selectCount.setText("5");
    }

    /**
     * Writes the type and the parsed number into the session chosen by modifyType. Example:
     * modifyType 2, type "A" and number "8" set the afternoon schedule to "A" and the afternoon
     * limit to 8. Any other modifyType leaves scheduleInfo unchanged.
     */
    private void saveSchedule(String type, String number) {
        // With no type, the count is forced to 5 whatever the view shows.
        if (TextUtils.isEmpty(type))
            number = "5";
        if (modifyType == 1) {
            scheduleInfo.setMorningSchedule(type);
            scheduleInfo.setMoningLimit(Integer.parseInt(number));
        } else if (modifyType == 2) {
            scheduleInfo.setAfternoonSchedule(type);
            scheduleInfo.setAfternoonLimit(Integer.parseInt(number));
        } else if (modifyType == 3) {
            scheduleInfo.setEveningSchedule(type);
            scheduleInfo.setEveningLimit(Integer.parseInt(number));
        }
    }

    /**
     * Must run after setContentView and after the extras are read, because ButterKnife.bind looks
     * up views in the inflated layout and this method uses the extras.
     */
    private void initViews() {
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        enableBackArrow();
        // The count row and its separator are shown only with plusNumberService.
        countLayout.setVisibility(plusNumberService ? View.VISIBLE : View.GONE);
        countLayoutSeparation.setVisibility(plusNumberService ? View.VISIBLE : View.GONE);
        if (scheduleInfo == null)
            return;
        if (modifyType == 1) {
            selectType.setText(scheduleInfo.getMorningSchedule());
            selectCount.setText(scheduleInfo.getMoningLimit() + "");
            originalCount = scheduleInfo.getMoningLimit();
            originalType = scheduleInfo.getMorningSchedule()==null?"":scheduleInfo.getMorningSchedule();
        } else if (modifyType == 2) {
            selectType.setText(scheduleInfo.getAfternoonSchedule());
            selectCount.setText(scheduleInfo.getAfternoonLimit() + "");
            originalCount = scheduleInfo.getAfternoonLimit();
            originalType = scheduleInfo.getAfternoonSchedule() ==null?"":scheduleInfo.getAfternoonSchedule();
        }
        // This check stands apart from the chain above, but modifyType can match only one branch.
        if (modifyType == 3) {
            selectType.setText(scheduleInfo.getEveningSchedule());
            selectCount.setText(scheduleInfo.getEveningLimit() + "");
            originalCount = scheduleInfo.getEveningLimit();
            originalType = scheduleInfo.getEveningSchedule() ==null?"":scheduleInfo.getEveningSchedule();
        }
    }

    private void submit() {
        Intent intent = new Intent();
        saveSchedule(selectType.getText().toString(), selectCount.getText().toString());
        intent.putExtra("scheduleInfo", scheduleInfo);
        intent.putExtra("isContentChanged", isContentChanged());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Compares the current text with the snapshot. Example: with an original count of 5 and type
     * "A", picking 8 returns true when plusNumberService is set, and false when it is not.
     */
    private boolean isContentChanged() {
        if (plusNumberService){
            if (originalCount != Integer.parseInt(selectCount.getText().toString()) || !originalType.equals(selectType.getText().toString())) {
                return true;
            } else {
                return false;
            }
        }else {
            if (!originalType.equals(selectType.getText().toString())) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_out_patient_content);
        scheduleInfo = getIntent().getParcelableExtra("scheduleInfo");
        modifyType = getIntent().getIntExtra("modifyType", 0);
        // Defaults to true, so the count row is shown unless the caller turns it off.
        plusNumberService = getIntent().getBooleanExtra("plusNumberService",true);
        initViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.setting_commit, menu);
        menu.getItem(0).setTitle("保存");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.commit:
                submit();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
