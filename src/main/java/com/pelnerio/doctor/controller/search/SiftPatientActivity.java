/*
 * Filter screen that narrows patients by age range, gender, confirmation time, a disease or ICD-10
 * diagnosis, diagnosis phases and therapy plans, then opens a confirm screen with the matches.
 * start packs the confirm activity class and a Bundle into the intent, and onCreate reads them
 * back before initViews binds the views and loads the tag lists from two repositories. Part of the
 * filter state lives in fields (patientDisease, icd10Info) and part in the selected state of
 * views; onSearchButtonClick gathers both into a SearchPatientInfoParam. The request goes through
 * the doctor-id observable to the presenter, and each result callback dismisses the loading
 * dialog.
 */
package com.pelnerio.doctor.controller.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
 * 概述：按年龄、性别、确诊时间、诊断、诊断分期和治疗方案筛选患者
 */
public class SiftPatientActivity extends SimpleRestfulActivity<List<PatientSimpleInfo>> {
    /**
     * Request codes given to CustomTimeActivity.start and SelectDiagnosisOrDiseaseActivity.start;
     * onActivityResult switches on them, so the two must stay distinct.
     */
    private static final int REQUEST_CODE_CUSTOM_TIME = 1;
    private static final int REQUEST_CODE_DIAGNOSIS = 2;

    /**
     * Extra keys written by start and read back in onCreate.
     */
    private static String confirmActivityKey = "confirmActivity";
    private static String confirmDataKey = "confirmData";
    /**
     * Confirm-screen class and Bundle from the launching intent. onSuccess builds its next intent
     * from both, so this screen expects to be opened through start.
     */
    private Class resultActivityClass;
    private Bundle confirmBundle;

    /**
     * The four time buttons act as one exclusive choice. toggleTimeButton and applyTimeFilter both
     * walk this array, and applyTimeFilter uses the first selected entry in this order.
     */
    private static final int[] timeButtonIds = new int[]{
            R.id.six_month_button,
            R.id.twelve_month_button,
            R.id.twenty_four_month_button,
            R.id.custom_time_button};
    /**
     * Diagnosis returned by SelectDiagnosisOrDiseaseActivity. A search uses at most one of the two
     * values, and patientDisease is preferred over icd10Info.
     */
    private PatientDiseaseInfo patientDisease;
    private MetaInfoICD10 icd10Info;

    @Inject TherapyPlanRepository therapyPlanRepository;
    @Inject DiagnosisPhaseRepository diagnosisPhaseRepository;

    /**
     * One listener instance is shared by every therapy-plan tag, and another by every
     * diagnosis-phase tag, that the add*View methods inflate.
     */
    private View.OnClickListener therapyPlanClickListener = SiftPatientToggleClickListener.create();

    private View.OnClickListener diagnosisPhaseClickListener = SiftPatientToggleAgainClickListener.create();

    @Inject
    LoadingDialog loadingDialog;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.therapy_plan_layout)
    ViewGroup mTherapyPlanLayout;
    @BindView(R.id.diagnose_phase_layout)
    ViewGroup mDiagnosisPhaseLayout;
    @BindView(R.id.gender_radio_group)
    MyRadioGroup mGenderRadioGroup;
    @BindView(R.id.custom_time_button)
    TextView mCustomTimeButton;
    @BindView(R.id.diagnosis_text_view)
    TextView mDiagnosisTextView;
    @BindView(R.id.min_age_edit_text)
    EditText mMinAgeEditText;
    @BindView(R.id.max_age_edit_text)
    EditText mMaxAgeEditText;
    @Inject
    ApiService apiService;
    @Inject
    DoctorAccountManger doctorAccountManager;

    /**
     * Writes doctorId into the caller's param in place, then returns the API's search observable
     * for it.
     */
    rx.Observable searchPatients(SearchPatientInfoParam param, Long doctorId) {
        param.setDoctorId(doctorId);
        return apiService.searchPatientInfoByKeyword(param);
    }


    /**
     * Returns null unless both dates are present. Otherwise it formats each as year.month and
     * joins them with "~", e.g. "YYYY.MM~YYYY.MM", which is the shape applyTimeFilter later splits
     * on "~".
     */
    private String formatDateRange(Date startTime, Date endTime) {
        if (startTime == null || endTime == null) {
            return null;
        } else {
            String start = DateUtils.format(startTime, "yyyy.MM");
            String end = DateUtils.format(endTime, "yyyy.MM");
            String range = start + "~" + end;
            return range;
        }
    }

    /**
     * Makes the time buttons act like a radio group that can be emptied. The target flips its own
     * state, so a second tap deselects it, and every other button is cleared. An id outside the
     * list, such as the -1 from onClearButtonClick, clears them all. Buttons missing from the
     * layout are skipped.
     */
    private void toggleTimeButton(int targetId) {
        for (int id : timeButtonIds) {
            View button = findViewById(id);
            if (button == null) {
                continue;
            }
            if (id == targetId) {
                button.setSelected(!button.isSelected());
            } else {
                button.setSelected(false);
            }
        }
    }

    /**
     * The result class travels as a Serializable extra (Class is Serializable); onSuccess later
     * adds the patients to the bundle and passes it to that class.
     */
    public static void start(Context context, Class<? extends BaseConfirmSelectedPatientActivity> resultActivity, Bundle bundle) {
        Intent intent = new Intent(context, SiftPatientActivity.class);
        intent.putExtra(confirmActivityKey, resultActivity);
        intent.putExtra(confirmDataKey, bundle);
        context.startActivity(intent);
    }

    /**
     * Inflated with attachToRoot false so that the tag takes its layout params from
     * mDiagnosisPhaseLayout. The DiagnosisPhase stored as the view tag is what
     * getSelectedDiagnosisPhaseIds casts back, so every child of that layout must carry one.
     */
    void addDiagnosisPhaseView(LayoutInflater inflater, DiagnosisPhase diagnosisPhase) {
        TextView diagnosisPhaseTextView = (TextView) inflater.inflate(R.layout.view_simple_tag, mDiagnosisPhaseLayout, false);
        diagnosisPhaseTextView.setOnClickListener(diagnosisPhaseClickListener);
        diagnosisPhaseTextView.setText(diagnosisPhase.getDisagnosisPeriodizationName());
        diagnosisPhaseTextView.setTag(diagnosisPhase);
        mDiagnosisPhaseLayout.addView(diagnosisPhaseTextView);
    }

    void addTherapyPlanView(LayoutInflater inflater, TherapyPlanInfo therapyPlanInfo) {
        TextView therapyPlanTextView = (TextView) inflater.inflate(R.layout.view_simple_tag, mTherapyPlanLayout, false);
        therapyPlanTextView.setOnClickListener(therapyPlanClickListener);
        therapyPlanTextView.setText(therapyPlanInfo.getName());
        therapyPlanTextView.setTag(therapyPlanInfo);
        mTherapyPlanLayout.addView(therapyPlanTextView);
    }

    /**
     * Maps the first selected time button onto the param. The fixed buttons set a month count of
     * 6, 12 or 24, and the custom button parses its own label. With nothing selected,
     * checkedTimeId stays -1, no case matches, and the param keeps no time filter.
     */
    private void applyTimeFilter(SearchPatientInfoParam param) {
        int checkedTimeId = -1;
        for (int id : timeButtonIds) {
            View button = findViewById(id);
            if (button != null && button.isSelected()) {
                checkedTimeId = id;
                break;
            }
        }
        switch (checkedTimeId) {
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
                // The label holds text written by formatDateRange. "start~end" splits into two
                // parts and sets both bounds. A label without "~" yields one part, so only the
                // minimum date is parsed. An empty label sets neither bound.
                String customRange = mCustomTimeButton.getText().toString();
                if (!TextUtils.isEmpty(customRange)) {
                    String[] range = customRange.split("~");
                    if (range.length > 0) {
                        String startMonthString = range[0];
                        Date startDate = DateUtils.parse(startMonthString, "yyyy.MM");
                        param.setMinConfirmedDate(startDate);
                    }
                    if (range.length == 2) {
                        String endMonthString = range[1];
                        Date endDate = DateUtils.parse(endMonthString, "yyyy.MM");
                        param.setMaxConfirmedDate(endDate);
                    }
                }
                break;
        }
    }

    /**
     * 展示治疗方案
     */
    private void showTherapyPlans(List<TherapyPlanInfo> therapyPlans) {
        // One inflater is created per call and shared by the callback for every plan in the list.
        CollectionUtils.forEach(
                therapyPlans,
                SiftPatientTherapyPlanCallback.create(this, LayoutInflater.from(this)));
    }

    /**
     * 更新自定义时间信息
     */
    private void updateCustomTimeButton(boolean isSelected, Date startTime, Date endTime) {
        // Selected state and label change together. When unselected, the dates are ignored and the
        // label resets to "自定义". When selected, the label becomes the formatted range, or empty
        // text if either date is null.
        mCustomTimeButton.setSelected(isSelected);
        String customTime = "自定义";
        if (isSelected) {
            customTime = formatDateRange(startTime, endTime);
        }

        mCustomTimeButton.setText(customTime);
    }

    private void showDiagnosisPhases(List<DiagnosisPhase> diagnosisPhases) {
        CollectionUtils.forEach(
                diagnosisPhases,
                SiftPatientDiagnosisPhaseCallback.create(this, LayoutInflater.from(this)));
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    /**
     * Flips a tag's selected state; the search later reads only these selected states, never a
     * separate list.
     */
    static void toggleViewSelected(View view) {
        view.setSelected(!view.isSelected());
    }

    static void toggleViewSelectedAgain(View view) {
        view.setSelected(!view.isSelected());
    }

    private void clearTherapyPlanSelection() {
        // Selection lives only in the child views, so deselecting each one clears the whole
        // therapy-plan filter.
        for (int i = 0, count = mTherapyPlanLayout.getChildCount(); i < count; i++) {
            View view = mTherapyPlanLayout.getChildAt(i);
            view.setSelected(false);
        }
    }

    private void clearDiagnosisPhaseSelection() {
        for (int i = 0, count = mDiagnosisPhaseLayout.getChildCount(); i < count; i++) {
            View view = mDiagnosisPhaseLayout.getChildAt(i);
            view.setSelected(false);
        }
    }

    /**
     * Collects the code of each selected tag in child order, and returns an empty list rather than
     * null when none is selected; getSelectedDiagnosisPhaseIds below follows the same pattern for
     * phase ids.
     */
    private List<Integer> getSelectedTherapyPlanCodes() {
        List<Integer> codes = new ArrayList<>();
        for (int i = 0, count = mTherapyPlanLayout.getChildCount(); i < count; i++) {
            View view = mTherapyPlanLayout.getChildAt(i);
            if (view.isSelected()) {
                codes.add(((TherapyPlanInfo) view.getTag()).getCode());
            }
        }

        return codes;
    }

    private List<Integer> getSelectedDiagnosisPhaseIds() {
        List<Integer> ids = new ArrayList<>();
        for (int i = 0, count = mDiagnosisPhaseLayout.getChildCount(); i < count; i++) {
            View view = mDiagnosisPhaseLayout.getChildAt(i);
            if (view.isSelected()) {
                ids.add(((DiagnosisPhase) view.getTag()).getDisagnosisPeriodizationId());
            }
        }

        return ids;
    }

    /**
     * Binding must come first because setSupportActionBar and initData use the bound views.
     */
    private void initViews() {
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar); enableBackArrow();
        initData();
    }

    private void initData() {
        // Both subscriptions ignore completion and failure, so a failed load leaves that tag area
        // without entries.
        therapyPlanRepository.subscribeTherapyPlans(new ResultCallback2<List<TherapyPlanInfo>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onFailure(String errorMessage) {
            }

            @Override
            public void onSuccess(List<TherapyPlanInfo> result) {
                showTherapyPlans(result);
            }
        });
        diagnosisPhaseRepository.subscribeDiagnosisPhases(new ResultCallback2<List<DiagnosisPhase>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onFailure(String errorMessage) {
            }

            @Override
            public void onSuccess(List<DiagnosisPhase> result) {
                showDiagnosisPhases(result);
            }
        });
    }

    @Override
    public void onSuccess(String tag, List<PatientSimpleInfo> result) {
        // A non-empty result shows the tag as a toast and opens resultActivityClass with
        // confirmBundle, to which it adds isSelectedAll=false and the patients under
        // selectPatients. The same bundle is modified on every success. A null or empty list only
        // shows the no-result toast.
        loadingDialog.dismiss();
        if (result != null && result.size() > 0) {
            ToastUtils.showToast(this, tag);
            Intent intent = new Intent(this, resultActivityClass);
            confirmBundle.putBoolean("isSelectedAll", false);
            confirmBundle.putParcelableArrayList("selectPatients", new ArrayList<>(result));
            intent.putExtras(confirmBundle);
            this.startActivity(intent);
        } else {
            ToastUtils.showToast(this, "没有查询到结果");
        }
    }

    @Override
    public void onError(String message) {
        loadingDialog.dismiss();
        ToastUtils.showToast(SiftPatientActivity.this, message);
    }

    @Override
    public void onFinish() {
        loadingDialog.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sift_patient);
        resultActivityClass = (Class) getIntent().getSerializableExtra(confirmActivityKey);
        confirmBundle = getIntent().getBundleExtra(confirmDataKey);
        initViews();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a result code other than RESULT_OK, changes nothing.
        switch (requestCode) {
            case REQUEST_CODE_CUSTOM_TIME:
                if (resultCode == RESULT_OK) {
                    Date startTime = (Date) data.getSerializableExtra("startTime");
                    Date endTime = (Date) data.getSerializableExtra("endTime");
                    // toggleTimeButton clears the other buttons but would flip the custom button
                    // off if it was already on; updateCustomTimeButton(true, ...) then sets it
                    // selected again, so the button always ends selected.
                    toggleTimeButton(R.id.custom_time_button);
                    updateCustomTimeButton(true, startTime, endTime);
                }
                break;
            case REQUEST_CODE_DIAGNOSIS:
                if (resultCode == RESULT_OK) {
                    patientDisease = data.getParcelableExtra("patientDisease");
                    icd10Info = data.getParcelableExtra("icd10");
                    // The disease takes priority over the ICD-10 entry for the label, matching the
                    // order that onSearchButtonClick uses.
                    if (patientDisease != null) {
                        mDiagnosisTextView.setVisibility(View.VISIBLE);
                        mDiagnosisTextView.setText(patientDisease.getName());
                        mDiagnosisTextView.setSelected(true);
                    } else if (icd10Info != null) {
                        mDiagnosisTextView.setVisibility(View.VISIBLE);
                        mDiagnosisTextView.setText(icd10Info.getDiseaseName());
                        mDiagnosisTextView.setSelected(true);
                    } else {
                        mDiagnosisTextView.setVisibility(View.INVISIBLE);
                        mDiagnosisTextView.setText(null);
                    }
                }
                break;
        }
    }

    @OnClick(R.id.clear_button)
    void onClearButtonClick(View view) {
        // Resets every filter input: the text fields, gender, the diagnosis fields and label, the
        // time buttons, and both tag groups. toggleTimeButton(-1) matches no button, so all time
        // buttons are deselected.
        mMinAgeEditText.setText(null);
        mMaxAgeEditText.setText(null);
        mGenderRadioGroup.clearCheck();
        patientDisease = null;
        icd10Info = null;
        mDiagnosisTextView.setText(null);
        mDiagnosisTextView.setVisibility(View.INVISIBLE);
        toggleTimeButton(-1);
        updateCustomTimeButton(false, null, null);
        clearTherapyPlanSelection();
        clearDiagnosisPhaseSelection();
    }

    @OnClick(R.id.diagnosis_layout)
    void onDiagnosisClick(View view) {
        SelectDiagnosisOrDiseaseActivity.start(this, REQUEST_CODE_DIAGNOSIS);
    }

    @OnClick(R.id.search_button)
    void onSearchButtonClick(View view) {
        SearchPatientInfoParam param = new SearchPatientInfoParam();
        String minAgeString = mMinAgeEditText.getText().toString();
        Integer minAge = null;
        // Only digit-only text counts, so "-5" or "12.5" is silently ignored. A digit string above
        // Integer.MAX_VALUE makes Integer.valueOf throw NumberFormatException.
        if (!TextUtils.isEmpty(minAgeString) && TextUtils.isDigitsOnly(minAgeString)) {
            minAge = Integer.valueOf(minAgeString);
            param.setMinAge(minAge);
        }

        String maxAgeString = mMaxAgeEditText.getText().toString();
        if (!TextUtils.isEmpty(maxAgeString) && TextUtils.isDigitsOnly(maxAgeString)) {
            Integer maxAge = Integer.valueOf(maxAgeString);
            // The range must rise strictly, so a minimum of 30 with a maximum of 30 or 20 is
            // refused with a toast, focus moves to the max field, and no request is sent. A
            // maximum without a minimum is accepted.
            if (minAge != null && minAge >= maxAge) {
                ToastUtils.showToast(this, "请输入合法的年龄区间!");
                mMaxAgeEditText.requestFocus();
                return;
            }
            param.setMaxAge(maxAge);
        }

        applyTimeFilter(param);

        int checkedId = mGenderRadioGroup.getCheckedRadioButtonId();
        if (checkedId == R.id.male_radio) {
            param.setGender(Gender.Male);
        } else if (checkedId == R.id.female_radio) {
            param.setGender(Gender.Female);
        }

        param.setTreatmentTypeIds(getSelectedTherapyPlanCodes());

        // The ICD-10 code is sent only when no disease is set.
        if (patientDisease != null) {
            param.setDiseaseTypeId(patientDisease.getCode());
        } else if (icd10Info != null) {
            param.setDiagnosis(icd10Info.getDiseaseCode());
        }

        param.setDisagnosisPeriodizationIds(getSelectedDiagnosisPhaseIds());

        // The loading dialog is shown before the request and dismissed by the result callbacks.
        // The doctor-id observable is flat-mapped through SiftPatientSearchFunction with this
        // param, and the resulting stream is given to the presenter.
        if (!param.isEmpty()) {
            loadingDialog.show();
            ((RestfulPresenter) getPresenter()).requestResponse(
                    doctorAccountManager
                            .getDoctorIdObserver()
                            .flatMap(SiftPatientSearchFunction.create(this, param)));
        } else {
            ToastUtils.showToast(this, "筛选条件不能为空");
        }
    }

    @OnClick({R.id.six_month_button, R.id.twelve_month_button, R.id.twenty_four_month_button, R.id.custom_time_button})
    void onTimeButtonClick(View view) {
        // Fixed-period buttons toggle themselves and put the custom button back in its unselected
        // "自定义" state. The custom button does not toggle on click: it opens CustomTimeActivity and
        // changes only in onActivityResult.
        int id = view.getId();
        switch (id) {
            case R.id.six_month_button:
            case R.id.twelve_month_button:
            case R.id.twenty_four_month_button:
                toggleTimeButton(id);
                updateCustomTimeButton(false, null, null);
                break;
            case R.id.custom_time_button:
                CustomTimeActivity.start(this, REQUEST_CODE_CUSTOM_TIME);
                break;
        }
    }

}
