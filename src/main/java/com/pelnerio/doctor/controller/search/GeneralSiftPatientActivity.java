/*
 * Patient filter screen: the user sets optional criteria (age range, gender, confirmed-date,
 * admission and discharge windows, therapy plans, diagnosis phases and one diagnosis), and the
 * confirm menu item turns them into a SearchPatientInfoParam that is sent for the current doctor.
 * Selection state lives in the views themselves: time buttons and dynamically added tag views are
 * read back through isSelected, and custom ranges are read back by parsing the button text.
 * Pickers for custom ranges and for the diagnosis return through onActivityResult with request
 * codes 1 to 4. A non-empty search result forwards the patients, together with the caller's
 * bundle, to the activity class passed to start.
 */
package com.pelnerio.doctor.controller.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnerio.common.util.CollectionUtils;
import com.pelnerio.common.util.DateUtils;
import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.controller.common.CustomTimeActivity;
import com.pelnerio.doctor.controller.common.SelectDiagnosisOrDiseaseActivity;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.model.DiagnosisPhase;
import com.pelnerio.doctor.model.TherapyPlanInfo;
import com.pelnerio.doctor.mvp.core.RestfulPresenter;
import com.pelnerio.doctor.mvp.core.SimpleRestfulActivity;
import com.pelnerio.doctor.repository.DiagnosisPhaseRepository;
import com.pelnerio.doctor.repository.ResultCallback2;
import com.pelnerio.doctor.repository.TherapyPlanRepository;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.model.Gender;
import com.pelnerio.doctor.restful.model.MetaInfoICD10;
import com.pelnerio.doctor.restful.model.PatientDiseaseInfo;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.restful.model.SearchPatientInfoParam;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;
import com.pelnerio.doctor.ui.widget.MyRadioGroup;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * The type argument is the response type the presenter delivers to onSuccess.
 */
public class GeneralSiftPatientActivity extends SimpleRestfulActivity<List<PatientSimpleInfo>> {

    /**
     * Extra keys shared by start and onCreate; both sides must use the same strings.
     */
    private static String confirmActivityKey = "confirmActivity";
    private static String confirmDataKey = "confirmData";

    /**
     * Each array lists one radio-like group with its custom-range button last. The select*Button
     * methods deselect every other id in the array, and the apply*Filter methods take the first
     * selected id in array order.
     */
    private static final int[] monthButtonIds = {
            R.id.six_month_button, R.id.twelve_month_button,
            R.id.twenty_four_month_button, R.id.custom_time_button};


    private static final int[] inHospitalButtonIds = {
            R.id.in_hospital_7_day_button, R.id.in_hospital_one_mounth_button,
            R.id.in_hospital_three_mounth_button, R.id.in_hospital_custom_time_button};

    private static final int[] outHospitalButtonIds = {
            R.id.out_hospital_7_day_button, R.id.out_hospital_one_mounth_button,
            R.id.out_hospital_three_mounth_button, R.id.out_hospital_custom_time_button};

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.therapy_plan_layout)
    ViewGroup mTherapyPlanLayout;
    @BindView(R.id.diagnose_phase_layout)
    ViewGroup mDiagnosisPhaseLayout;


    @BindView(R.id.min_age_edit_text)
    EditText mMinAgeEditText;
    @BindView(R.id.max_age_edit_text)
    EditText mMaxAgeEditText;
    @BindView(R.id.gender_radio_group)
    MyRadioGroup mGenderRadioGroup;
    @BindView(R.id.custom_time_button)
    TextView mCustomTimeButton;

    @BindView(R.id.in_hospital_custom_time_button)
    TextView minHospitalCustomTimeButton;

    @BindView(R.id.out_hospital_custom_time_button)
    TextView moutHospitalCustomTimeButton;


    @BindView(R.id.diagnosis_text_view)
    TextView mDiagnosisTextView;
    @Inject
    TherapyPlanRepository therapyPlanRepository;
    @Inject
    LoadingDialog loadingDialog;
    @Inject
    DiagnosisPhaseRepository diagnosisPhaseRepository;
    @Inject
    ApiService apiService;
    @Inject
    DoctorAccountManger doctorAccountManager;

    /**
     * At most one of these reaches the search, and selectedDisease wins when both are set. The
     * diagnosis picker result replaces both together, and the clear button nulls both.
     */
    private PatientDiseaseInfo selectedDisease;

    private MetaInfoICD10 selectedIcd10;

    private MenuItem nextStepMenuItem;

    /**
     * Destination activity and its extras, taken from the start intent; onSuccess adds the found
     * patients to extrasBundle before launching it.
     */
    private Class targetActivityClass;

    private Bundle extrasBundle;
    /**
     * Tag views keep their own selected flag; these listeners only flip it, and collect*Ids reads
     * it back at submit time.
     */
    private View.OnClickListener therapyPlanClickListener = GeneralSiftPatientActivity::toggleSelectionState;
    private View.OnClickListener diagnosisPhaseClickListener = GeneralSiftPatientActivity::toggleSelection;

    /**
     * Class is Serializable, so the target class travels as a plain extra. The bundle is nested
     * under its own key and reused in onSuccess.
     */
    public static void start(Context context, Class<? extends BaseGeneralConfirmSelectedPatientActivity> targetClass, Bundle bundle) {

        Intent intent = new Intent(context, GeneralSiftPatientActivity.class);
        intent.putExtra(confirmActivityKey, targetClass);
        intent.putExtra(confirmDataKey, bundle);

        context.startActivity(intent);
    }

    /**
     * Produces yyyy.MM.dd~yyyy.MM.dd, or null if either date is missing. applyInHospitalFilter
     * splits this exact text on ~ and parses it with the same pattern, so the two must change
     * together.
     */
    private String formatInHospitalRange(Date startTime, Date endTime) {
        if (startTime != null && endTime != null) {
            return DateUtils.format(startTime, "yyyy.MM.dd") + "~" + DateUtils.format(endTime, "yyyy.MM.dd");
        }
        return null;
    }

    /**
     * Same format for the discharge label, parsed back by applyOutHospitalFilter.
     */
    private String formatOutHospitalRange(Date startTime, Date endTime) {
        if (startTime != null && endTime != null) {
            return DateUtils.format(startTime, "yyyy.MM.dd") + "~" + DateUtils.format(endTime, "yyyy.MM.dd");
        }
        return null;
    }

    /**
     * Same format for the confirmed-date label, parsed back by applyMonthFilter.
     */
    private String formatCustomTimeRange(Date startTime, Date endTime) {
        if (startTime != null && endTime != null) {
            return DateUtils.format(startTime, "yyyy.MM.dd") + "~" + DateUtils.format(endTime, "yyyy.MM.dd");
        }
        return null;
    }

    /**
     * Must run after setContentView so ButterKnife can find the views; the toolbar becomes the
     * action bar that later hosts the confirm item.
     */
    private void initViews() {
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        enableBackArrow();
    }

    // 确定按钮监听
    boolean submitSearch(MenuItem item) {
        // Builds the param one criterion at a time, setting each only when present. Returns false
        // only for an invalid age range, which leaves the menu click unconsumed; empty criteria
        // still return true after a toast.
        SearchPatientInfoParam param = new SearchPatientInfoParam();
        // 年龄
        String minAge = mMinAgeEditText.getText().toString();
        Integer minAgeInt = null;
        // Non-digit or empty text is ignored rather than rejected; for example, "-5" fails
        // isDigitsOnly, so minAge stays unset.
        if (!TextUtils.isEmpty(minAge) && TextUtils.isDigitsOnly(minAge)) {
            minAgeInt = Integer.valueOf(minAge);
            param.setMinAge(minAgeInt);
        }
        String maxAge = mMaxAgeEditText.getText().toString();
        if (!TextUtils.isEmpty(maxAge) && TextUtils.isDigitsOnly(maxAge)) {
            Integer maxAgeInt = Integer.valueOf(maxAge);
            // Equal bounds are rejected too: min 30 and max 30 shows a toast, focuses the max
            // field and aborts without a request. With min unset, any max is accepted.
            if (minAgeInt != null && minAgeInt >= maxAgeInt) {
                ToastUtils.showToast(this, "请输入合法的年龄区间!");
                mMaxAgeEditText.requestFocus();
                return false;
            }
            param.setMaxAge(maxAgeInt);
        }
        // 入院时间过滤
        applyInHospitalFilter(param);
        // 出院时间过滤
        applyOutHospitalFilter(param);
        // 确诊时间过滤
        applyMonthFilter(param);
        // 性别
        int checkedRadioButtonId = mGenderRadioGroup.getCheckedRadioButtonId();
        // A gender is set only for the two known radio ids; any other id, including no selection,
        // leaves gender unset.
        if (checkedRadioButtonId == R.id.male_radio) {
            param.setGender(Gender.Male);
        } else if (checkedRadioButtonId == R.id.female_radio) {
            param.setGender(Gender.Female);
        }

        // 诊疗方案
        param.setTreatmentTypeIds(collectTherapyPlanIds());

        // 诊断
        if (selectedDisease != null) {
            // Disease takes priority: when both a disease and an ICD-10 entry are held, only the
            // disease code is sent.
            param.setDiseaseTypeId(selectedDisease.getCode());
        } else if (selectedIcd10 != null) {
            param.setDiagnosis(selectedIcd10.getDiseaseCode());
        }

        //诊疗分期
        param.setDisagnosisPeriodizationIds(collectDiagnosisPhaseIds());

        // isEmpty decides whether anything was chosen; the therapy-plan and phase lists are always
        // set on the param, even when empty.
        if (!param.isEmpty()) {
            // 提交查询
            RestfulPresenter restfulPresenter = (RestfulPresenter) getPresenter();
            // The dialog is dismissed again in onSuccess, onError or onFinish.
            loadingDialog.show();
            // The doctor id arrives asynchronously and only then feeds searchPatients, so the
            // param gets its doctorId just before the request is built.
            restfulPresenter.requestResponse(doctorAccountManager.getDoctorIdObserver()
                    .flatMap(doctorId -> searchPatients(param, doctorId)));
        } else {
            ToastUtils.showToast(this, "筛选条件不能为空");
        }
        return true;
    }

    /**
     * Mutates the param by adding the doctor id, then returns the API observable that the
     * presenter subscribes to.
     */
    rx.Observable searchPatients(SearchPatientInfoParam param, Long doctorId) {
        param.setDoctorId(doctorId);
        return apiService.searchPatientInfoByKeyword(param);
    }

    /**
     * Flips selection, so a selected view becomes unselected and the reverse. It serves as the
     * therapy-plan tag listener and is used by the month and admission selectors.
     */
    static void toggleSelectionState(View view) {
        boolean selected = view.isSelected();
        view.setSelected(!selected);
    }

    /**
     * Radio-like behaviour over monthButtonIds: the matching button is toggled, so tapping an
     * already selected preset clears it, and all other buttons are deselected. Passing -1 matches
     * nothing and deselects every button.
     */
    private void selectMonthButton(int selectButtonId) {
        for (int buttonId : monthButtonIds) {
            View button = findViewById(buttonId);
            if (button != null) {
                if (buttonId == selectButtonId) {
                    toggleSelectionState(button);
                } else {
                    button.setSelected(false);
                }
            }
        }
    }

    /**
     * Selected shows the formatted range, and unselected resets the label. A selected call with a
     * null date sets null text, which applyMonthFilter then skips as empty.
     */
    private void updateCustomTimeButton(boolean selected, Date startTime, Date endTime) {
        mCustomTimeButton.setSelected(selected);
        mCustomTimeButton.setText(selected ? formatCustomTimeRange(startTime, endTime) : "自定义");
    }

    /**
     * Same radio-like toggle over the admission buttons.
     */
    private void selectInHospitalButton(int selectButtonId) {
        for (int buttonId : inHospitalButtonIds) {
            View button = findViewById(buttonId);
            if (button != null) {
                if (buttonId == selectButtonId) {
                    toggleSelectionState(button);
                } else {
                    button.setSelected(false);
                }
            }
        }
    }

    private void updateMinHospitalButton(boolean selected, Date startTime, Date endTime) {
        minHospitalCustomTimeButton.setSelected(selected);
        minHospitalCustomTimeButton.setText(selected ? formatInHospitalRange(startTime, endTime) : "自定义");
    }

    /**
     * Same radio-like toggle over the discharge buttons, using toggleSelection.
     */
    private void selectOutHospitalButton(int selectButtonId) {
        for (int buttonId : outHospitalButtonIds) {
            View button = findViewById(buttonId);
            if (button != null) {
                if (buttonId == selectButtonId) {
                    toggleSelection(button);
                } else {
                    button.setSelected(false);
                }
            }
        }
    }

    /**
     * The same flip as toggleSelectionState; used for diagnosis-phase tags and the discharge
     * buttons.
     */
    static void toggleSelection(View view) {
        boolean selected = view.isSelected();
        view.setSelected(!selected);
    }

    private void updateMoutHospitalButton(boolean selected, Date startTime, Date endTime) {
        moutHospitalCustomTimeButton.setSelected(selected);
        moutHospitalCustomTimeButton.setText(selected ? formatOutHospitalRange(startTime, endTime) : "自定义");
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_general_sift);
        // Read before any view work; onSuccess uses both when launching the next screen.
        targetActivityClass = (Class) getIntent().getSerializableExtra(confirmActivityKey);
        extrasBundle = getIntent().getBundleExtra(confirmDataKey);
        initViews();
        // Each delivered list appends one tag per item to its layout. Failure and completion are
        // ignored, so the section stays as it was.
        therapyPlanRepository.subscribeTherapyPlans(new ResultCallback2<List<TherapyPlanInfo>>() {
            @Override
            public void onSuccess(List<TherapyPlanInfo> therapyPlanInfos) {
                showTherapyPlans(therapyPlanInfos);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onFailure(String message) {

            }
        });
        diagnosisPhaseRepository.subscribeDiagnosisPhases(new ResultCallback2<List<DiagnosisPhase>>() {
            @Override
            public void onSuccess(List<DiagnosisPhase> diagnosisPhases) {
                showDiagnosisPhases(diagnosisPhases);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.select_next_step, menu);
        // The shared menu's item is retitled to the confirm label and routed to submitSearch,
        // whose return value decides whether the click is consumed.
        nextStepMenuItem = menu.findItem(R.id.next_step);
        nextStepMenuItem.setTitle("确定");
        nextStepMenuItem.setOnMenuItemClickListener(this::submitSearch);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes: 1 is the confirmed-date range, 2 the admission range, 3 the discharge
        // range and 4 the diagnosis. Results other than RESULT_OK are ignored, keeping the
        // previous selection.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                Date startTime = (Date) data.getSerializableExtra("startTime");
                Date endTime = (Date) data.getSerializableExtra("endTime");
                // Toggling the custom button and then forcing it selected leaves it selected
                // whatever its previous state, and the presets are deselected.
                selectMonthButton(R.id.custom_time_button);
                updateCustomTimeButton(true, startTime, endTime);
            }
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                Date startTime = (Date) data.getSerializableExtra("startTime");
                Date endTime = (Date) data.getSerializableExtra("endTime");
                selectInHospitalButton(R.id.custom_time_button);
                updateMinHospitalButton(true, startTime, endTime);
            }

        } else if (requestCode == 3) {
            if (resultCode == RESULT_OK) {
                Date startTime = (Date) data.getSerializableExtra("startTime");
                Date endTime = (Date) data.getSerializableExtra("endTime");
                selectOutHospitalButton(R.id.custom_time_button);
                updateMoutHospitalButton(true, startTime, endTime);
            }
        } else if (requestCode == 4) {
            if (resultCode == RESULT_OK) {
                // Both extras are read each time, so a new pick replaces the old pair. When
                // neither is present, the label is hidden with INVISIBLE and keeps its space.
                selectedDisease = data.getParcelableExtra("patientDisease");
                selectedIcd10 = data.getParcelableExtra("icd10");
                if (selectedDisease != null) {
                    mDiagnosisTextView.setVisibility(View.VISIBLE);
                    mDiagnosisTextView.setText(selectedDisease.getName());
                    mDiagnosisTextView.setSelected(true);
                } else if (selectedIcd10 != null) {
                    mDiagnosisTextView.setVisibility(View.VISIBLE);
                    mDiagnosisTextView.setText(selectedIcd10.getDiseaseName());
                    mDiagnosisTextView.setSelected(true);
                } else {
                    mDiagnosisTextView.setVisibility(View.INVISIBLE);
                    mDiagnosisTextView.setText(null);
                }
            }
        }
    }

    /**
     * Resets every criterion to its starting state. Passing -1 to the selectors deselects every
     * time button, and the custom labels return to their default text. Tag views stay in place;
     * only their selection is cleared.
     */
    @OnClick(R.id.clear_button)
    void onClearButtonClick(View clearButton) {
        mMinAgeEditText.setText(null);
        mMaxAgeEditText.setText(null);
        mGenderRadioGroup.clearSelection();
        selectedDisease = null;
        selectedIcd10 = null;
        mDiagnosisTextView.setText(null);
        mDiagnosisTextView.setVisibility(View.INVISIBLE);
        selectMonthButton(-1);
        updateCustomTimeButton(false, null, null);
        selectInHospitalButton(-1);
        updateMinHospitalButton(false, null, null);
        selectOutHospitalButton(-1);
        updateMoutHospitalButton(false, null, null);
        clearTherapyPlanSelection();
        clearDiagnosisPhaseSelection();
    }

    /**
     * Request code 4 routes the picked disease or ICD-10 entry back to onActivityResult.
     */
    @OnClick(R.id.diagnosis_layout)
    void onDiagnosisClick(View diagnosisTextView) {
        SelectDiagnosisOrDiseaseActivity.start(this, 4);
    }

    /**
     * Presets toggle in place and reset the custom label. The custom button does not change
     * selection here; it opens the range picker, and the result for code 1 selects it.
     */
    @OnClick({R.id.custom_time_button, R.id.six_month_button, R.id.twelve_month_button, R.id.twenty_four_month_button})
    void onTimeButtonClick(View view) {
        switch (view.getId()) {
            case R.id.six_month_button:
            case R.id.twelve_month_button:
            case R.id.twenty_four_month_button:
                selectMonthButton(view.getId());
                updateCustomTimeButton(false, null, null);
                break;
            case R.id.custom_time_button:
                CustomTimeActivity.start(this, 1);
                break;
        }
    }

    /**
     * Admission counterpart: presets toggle and reset the custom label, and the custom button
     * opens the picker with code 2.
     */
    @OnClick({R.id.in_hospital_custom_time_button, R.id.in_hospital_7_day_button, R.id.in_hospital_one_mounth_button, R.id.in_hospital_three_mounth_button})
    void oninHospitalTimeButtonClick(View view) {
        switch (view.getId()) {
            case R.id.in_hospital_7_day_button:
            case R.id.in_hospital_one_mounth_button:
            case R.id.in_hospital_three_mounth_button:
                selectInHospitalButton(view.getId());
                updateMinHospitalButton(false, null, null);
                break;
            case R.id.in_hospital_custom_time_button:
                CustomTimeActivity.start(this, 2);
                break;
        }
    }

    /**
     * Discharge counterpart: presets toggle and reset the custom label, and the custom button
     * opens the picker with code 3.
     */
    @OnClick({R.id.out_hospital_custom_time_button, R.id.out_hospital_7_day_button, R.id.out_hospital_one_mounth_button, R.id.out_hospital_three_mounth_button})
    void onoutHospitalTimeButtonClick(View view) {
        switch (view.getId()) {
            case R.id.out_hospital_7_day_button:
            case R.id.out_hospital_one_mounth_button:
            case R.id.out_hospital_three_mounth_button:
                selectOutHospitalButton(view.getId());
                updateMoutHospitalButton(false, null, null);
                break;
            case R.id.out_hospital_custom_time_button:
                CustomTimeActivity.start(this, 3);
                break;
        }
    }

    /**
     * Finds the first selected month button in array order and maps it to a filter. Presets become
     * a month count of 6, 12 or 24, and the custom button's label is split into min and max dates.
     * With nothing selected, -1 hits default and adds nothing.
     */
    private void applyMonthFilter(SearchPatientInfoParam param) {
        int selectedId = -1;
        for (int id : monthButtonIds) {
            View button = findViewById(id);
            if (button != null && button.isSelected()) {
                selectedId = id;
                break;
            }
        }
        switch (selectedId) {
            case R.id.six_month_button:
                param.setConfirmedDateMonth(6);
                break;
            case R.id.twelve_month_button:
                param.setConfirmedDateMonth(12);
                break;
            case R.id.twenty_four_month_button:
                param.setConfirmedDateMonth(24);
                break;
            case R.id.custom_time_button:
                String customTime = mCustomTimeButton.getText().toString();
                // For a label a~b, split gives two parts and both bounds are set; a label without
                // ~ gives one part and sets only the minimum.
                if (!TextUtils.isEmpty(customTime)) {
                    String[] times = customTime.split("~");
                    if (times.length > 0) {
                        param.setMinConfirmedDate(DateUtils.parse(times[0], "yyyy.MM.dd"));
                    }
                    if (times.length == 2) {
                        param.setMaxConfirmedDate(DateUtils.parse(times[1], "yyyy.MM.dd"));
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Same lookup as applyMonthFilter, but presets become the expression strings "7 d", "1 M" and
     * "3 M", passed as-is in the param.
     */
    private void applyInHospitalFilter(SearchPatientInfoParam param) {
        int selectedId = -1;
        for (int id : inHospitalButtonIds) {
            View button = findViewById(id);
            if (button != null && button.isSelected()) {
                selectedId = id;
                break;
            }
        }
        switch (selectedId) {
            case R.id.in_hospital_7_day_button:
                param.setInhospitalDateExpr("7 d");
                break;
            case R.id.in_hospital_one_mounth_button:
                param.setInhospitalDateExpr("1 M");
                break;
            case R.id.in_hospital_three_mounth_button:
                param.setInhospitalDateExpr("3 M");
                break;
            case R.id.in_hospital_custom_time_button:
                String months = minHospitalCustomTimeButton.getText().toString();
                if (!TextUtils.isEmpty(months)) {
                    String[] times = months.split("~");
                    if (times.length > 0) {
                        param.setMinInhospitalDate(DateUtils.parse(times[0], "yyyy.MM.dd"));
                    }
                    if (times.length == 2) {
                        param.setMaxInhospitalDate(DateUtils.parse(times[1], "yyyy.MM.dd"));
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Mirror of applyInHospitalFilter, using the discharge buttons and the discharge setters.
     */
    private void applyOutHospitalFilter(SearchPatientInfoParam param) {
        int selectedId = -1;
        for (int id : outHospitalButtonIds) {
            View button = findViewById(id);
            if (button != null && button.isSelected()) {
                selectedId = id;
                break;
            }
        }
        switch (selectedId) {
            case R.id.out_hospital_7_day_button:
                param.setOuthospitalDateExpr("7 d");
                break;
            case R.id.out_hospital_one_mounth_button:
                param.setOuthospitalDateExpr("1 M");
                break;
            case R.id.out_hospital_three_mounth_button:
                param.setOuthospitalDateExpr("3 M");
                break;
            case R.id.out_hospital_custom_time_button:
                String moutHospitalstr = moutHospitalCustomTimeButton.getText().toString();
                if (!TextUtils.isEmpty(moutHospitalstr)) {
                    String[] times = moutHospitalstr.split("~");
                    if (times.length > 0) {
                        param.setMinOuthospitalDate(DateUtils.parse(times[0], "yyyy.MM.dd"));
                    }
                    if (times.length == 2) {
                        param.setMaxOuthospitalDate(DateUtils.parse(times[1], "yyyy.MM.dd"));
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Appends and never replaces: each item becomes a new tag at the end of the layout.
     */
    private void showTherapyPlans(List<TherapyPlanInfo> therapyPlanInfoList) {
        LayoutInflater inflater = LayoutInflater.from(this);
        CollectionUtils.forEach(therapyPlanInfoList, therapyPlanInfo -> addTherapyPlanTag(inflater, therapyPlanInfo));
    }

    private void showDiagnosisPhases(List<DiagnosisPhase> diagnosisPhases) {
        LayoutInflater inflater = LayoutInflater.from(this);
        CollectionUtils.forEach(diagnosisPhases, diagnosisPhase -> addDiagnosisPhaseTag(inflater, diagnosisPhase));
    }

    /**
     * Only the selected flag is reset; the tags and their attached models stay for the next
     * search.
     */
    private void clearTherapyPlanSelection() {
        int childCount = mTherapyPlanLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = mTherapyPlanLayout.getChildAt(i);
            childAt.setSelected(false);
        }
    }

    private void clearDiagnosisPhaseSelection() {
        int childCount = mDiagnosisPhaseLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = mDiagnosisPhaseLayout.getChildAt(i);
            childAt.setSelected(false);
        }
    }

    /**
     * With attachToRoot false, the tag gets layout params from the parent without being added;
     * addView then adds it once. The model stored as the view tag is what collectTherapyPlanIds
     * reads back.
     */
    void addTherapyPlanTag(LayoutInflater inflater, TherapyPlanInfo therapyPlanInfo) {
        TextView tagTextView = (TextView) inflater.inflate(R.layout.view_simple_tag,
                mTherapyPlanLayout, false);
        tagTextView.setOnClickListener(therapyPlanClickListener);
        tagTextView.setText(therapyPlanInfo.getName());
        tagTextView.setTag(therapyPlanInfo);
        mTherapyPlanLayout.addView(tagTextView);
    }

    /**
     * Same construction for phase tags; collectDiagnosisPhaseIds reads back the DiagnosisPhase
     * stored as the tag.
     */
    void addDiagnosisPhaseTag(LayoutInflater inflater, DiagnosisPhase diagnosisPhase) {
        TextView tagTextView = (TextView) inflater.inflate(R.layout.view_simple_tag,
                mDiagnosisPhaseLayout, false);
        tagTextView.setOnClickListener(diagnosisPhaseClickListener);
        tagTextView.setText(diagnosisPhase.getDisagnosisPeriodizationName());
        tagTextView.setTag(diagnosisPhase);
        mDiagnosisPhaseLayout.addView(tagTextView);
    }

    /**
     * Walks the tags in layout order and collects the code of each selected one, giving an empty
     * list when none is selected. Every child is expected to carry a TherapyPlanInfo tag, as
     * addTherapyPlanTag attaches.
     */
    private List<Integer> collectTherapyPlanIds() {
        List<Integer> therapyPlanIdList = new ArrayList<>();
        int childCount = mTherapyPlanLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View therapyPlanView = mTherapyPlanLayout.getChildAt(i);
            boolean selected = therapyPlanView.isSelected();
            if (selected) {
                TherapyPlanInfo therapyPlanInfo = (TherapyPlanInfo) therapyPlanView.getTag();
                int therapyPlanId = therapyPlanInfo.getCode();
                therapyPlanIdList.add(therapyPlanId);
            }
        }
        return therapyPlanIdList;
    }

    /**
     * Same walk over phase tags, collecting each selected phase's id in layout order.
     */
    private List<Integer> collectDiagnosisPhaseIds() {
        List<Integer> diagnosisPhaseIds = new ArrayList<>();
        int childCount = mDiagnosisPhaseLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = mDiagnosisPhaseLayout.getChildAt(i);
            if (childAt.isSelected()) {
                DiagnosisPhase diagnosisPhase = (DiagnosisPhase) childAt.getTag();
                diagnosisPhaseIds.add(diagnosisPhase.getDisagnosisPeriodizationId());
            }
        }
        return diagnosisPhaseIds;
    }

    /**
     * A non-empty list opens targetActivityClass with the caller's bundle plus isSelectedAll=false
     * and an ArrayList copy of the patients. The stored bundle itself is reused, so a later search
     * overwrites these two keys. An empty or null list only shows a toast.
     */
    @Override
    public void onSuccess(String message, List<PatientSimpleInfo> patientSimpleInfoList) {
        loadingDialog.dismiss();
        if (patientSimpleInfoList != null && patientSimpleInfoList.size() > 0) {
            ToastUtils.showToast(this, message);
            Intent intent = new Intent(this, targetActivityClass);
            extrasBundle.putBoolean("isSelectedAll", false);
            extrasBundle.putParcelableArrayList("selectPatients", new ArrayList<>(patientSimpleInfoList));
            intent.putExtras(extrasBundle);
            startActivity(intent);
        } else {
            ToastUtils.showToast(this, "没有查询到结果");
        }
    }

    /**
     * Dismisses the dialog and shows the message; the criteria stay as entered for another try.
     */
    @Override
    public void onError(String message) {
        loadingDialog.dismiss();
        ToastUtils.showToast(this, message);
    }

    /**
     * Dismisses the dialog when the presenter reports the request finished.
     */
    @Override
    public void onFinish() {
        loadingDialog.dismiss();
    }
}
