package com.pelnerio.doctor.controller.patient;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnerio.common.util.DateUtils;
import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.core.RestfulPresenter;
import com.pelnerio.doctor.mvp.core.SimpleRestfulActivity;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.model.AddOtherDiagnosisParam;
import com.pelnerio.doctor.restful.model.AddPathologyDiagnosisParam;
import com.pelnerio.doctor.restful.model.DiagnosisInfo;
import com.pelnerio.doctor.restful.model.MetaInfoICD03;
import com.pelnerio.doctor.restful.model.ModifyPatientDiagnosisParam;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;
import com.pelnerio.doctor.ui.widget.DateTimePickerDialog;

import java.util.Date;

/**
 * Adds or edits one "other" (diagnosis type 2) or pathology (type 9) diagnosis of a patient: the
 * visit date and the diagnosis text, plus for pathology the ICD-O type picked in
 * SelectPathologyDiagnosisActivity. With a DiagnosisInfo it edits that row, else it adds one.
 */
public class EditPatientDiagnosisActivity extends SimpleRestfulActivity<Void> {

    private static final int REQUEST_PATHOLOGY_TYPE = 1;

    LoadingDialog loadingDialog;
    ApiService apiService;
    DoctorAccountManger accountManager;

    private int diagnosisType;
    private DiagnosisInfo diagnosisInfo;
    private PatientSimpleInfo patientInfo;

    private Date visitTime;
    private String pathologyCode;

    private TextView visitTimeText;
    private TextView pathologyTypeText;
    private EditText diagnosisEditText;

    public static void start(Activity activity, int diagnosisType, DiagnosisInfo diagnosisInfo, PatientSimpleInfo patientInfo) {
        Intent starter = new Intent(activity, EditPatientDiagnosisActivity.class);
        starter.putExtra("diagnosisType", diagnosisType);
        starter.putExtra("diagnosisInfo", diagnosisInfo);
        starter.putExtra("patientInfo", patientInfo);
        activity.startActivity(starter);
    }

    /**
     * The date picked in the date dialog.
     */
    static void updateVisitTime(EditPatientDiagnosisActivity activity, Date date) {
        activity.visitTime = date;
        activity.visitTimeText.setText(DateUtils.formatDate(date));
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        diagnosisType = getIntent().getIntExtra("diagnosisType", 2);
        diagnosisInfo = getIntent().getParcelableExtra("diagnosisInfo");
        patientInfo = getIntent().getParcelableExtra("patientInfo");
        boolean pathology = diagnosisType == 9;
        setTitle((diagnosisInfo == null ? "添加" : "编辑") + (pathology ? "病理诊断" : "其他诊断"));
        enableBackArrow();

        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        visitTimeText = addRow(root, "就诊时间", "请选择就诊时间");
        visitTimeText.setOnClickListener(this::onVisitTimeClick);
        if (pathology) {
            pathologyTypeText = addRow(root, "病理类型", "请选择病理类型");
            pathologyTypeText.setOnClickListener(this::onPathologyTypeClick);
        }
        diagnosisEditText = new EditText(this);
        diagnosisEditText.setHint(pathology ? "请输入病理诊断" : "请输入诊断");
        root.addView(diagnosisEditText, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        Button saveButton = new Button(this);
        saveButton.setText("保存");
        saveButton.setOnClickListener(this::onSaveClick);
        root.addView(saveButton, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        if (diagnosisInfo != null) {
            visitTime = diagnosisInfo.getVisitTime();
            if (visitTime != null) {
                visitTimeText.setText(DateUtils.formatDate(visitTime));
            }
            if (pathology) {
                pathologyCode = diagnosisInfo.getPathologyDiagnosisCode();
                pathologyTypeText.setText(diagnosisInfo.getPathologyDiagnosisName());
                diagnosisEditText.setText(diagnosisInfo.getPathologyDiagnosis());
            } else {
                diagnosisEditText.setText(diagnosisInfo.getDiagnosis());
            }
        }
    }

    private TextView addRow(LinearLayout root, String label, String hint) {
        TextView labelView = new TextView(this);
        labelView.setText(label);
        root.addView(labelView);
        TextView valueView = new TextView(this);
        valueView.setHint(hint);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                getResources().getDisplayMetrics());
        valueView.setPadding(0, padding, 0, padding);
        root.addView(valueView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return valueView;
    }

    private void onVisitTimeClick(View view) {
        DateTimePickerDialog.newInstance(DateTimePickerDialog.DATE)
                .setOnDateSelectedListener(EditPatientDiagnosisDateListener.create(this))
                .showDialog(getSupportFragmentManager());
    }

    private void onPathologyTypeClick(View view) {
        SelectPathologyDiagnosisActivity.start(this, REQUEST_PATHOLOGY_TYPE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PATHOLOGY_TYPE && resultCode == RESULT_OK && data != null) {
            MetaInfoICD03 pathologyType = data.getParcelableExtra("MetaInfoICD03");
            if (pathologyType != null) {
                pathologyCode = pathologyType.getCode();
                pathologyTypeText.setText(pathologyType.getName());
            }
        }
    }

    /**
     * Checks run in order: visit time, pathology type, diagnosis text; the first failure shows a
     * toast and stops.
     */
    private boolean validate(String diagnosis) {
        if (visitTime == null) {
            ToastUtils.showToast(this, "就诊时间不能为空");
            return false;
        }
        if (diagnosisType == 9 && TextUtils.isEmpty(pathologyCode)) {
            ToastUtils.showToast(this, "病理类型不能为空");
            return false;
        }
        if (TextUtils.isEmpty(diagnosis.trim())) {
            ToastUtils.showToast(this, diagnosisType == 9 ? "病理诊断不能为空" : "诊断不能为空");
            return false;
        }
        return true;
    }

    private void onSaveClick(View view) {
        String diagnosis = diagnosisEditText.getText().toString();
        if (!validate(diagnosis)) {
            return;
        }
        RestfulPresenter<Void> presenter = (RestfulPresenter<Void>) getPresenter();
        loadingDialog.show();
        if (diagnosisInfo != null) {
            ModifyPatientDiagnosisParam param = new ModifyPatientDiagnosisParam();
            param.setDiagnosisId(diagnosisInfo.getId());
            param.setCreatorId(accountManager.getDoctorId());
            param.setDiagnosisTypeId(diagnosisType);
            param.setVisitTime(visitTime);
            if (diagnosisType == 9) {
                param.setPathologyDiagnosis(diagnosis);
                param.setPathologyDiagnosisCode(pathologyCode);
            } else {
                param.setDiagnosis(diagnosis);
            }
            presenter.requestResponse(apiService.modifyPatientDiagnosis(param));
        } else if (diagnosisType == 9) {
            AddPathologyDiagnosisParam param = new AddPathologyDiagnosisParam();
            param.setCreatorId(accountManager.getDoctorId());
            param.setPatientId(patientInfo.getId());
            param.setDiagnosisTypeId(diagnosisType);
            param.setSourceFlag(2);
            param.setVisitTime(visitTime);
            param.setPathologyDiagnosis(diagnosis);
            param.setPathologyDiagnosisCode(pathologyCode);
            presenter.requestResponse(apiService.addPathologyDiagnosis(param));
        } else {
            AddOtherDiagnosisParam param = new AddOtherDiagnosisParam();
            param.setCreatorId(accountManager.getDoctorId());
            param.setPatientId(patientInfo.getId());
            param.setDiagnosisTypeId(diagnosisType);
            param.setSourceFlag(2);
            param.setVisitTime(visitTime);
            param.setDiagnosis(diagnosis);
            presenter.requestResponse(apiService.addOtherDiagnosis(param));
        }
    }

    /**
     * Called when the request ends.
     */
    @Override
    public void onFinish() {
        loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(String message, Void result) {
        loadingDialog.dismiss();
        ToastUtils.showToast(this, message);
        finish();
    }

    @Override
    public void onError(String message) {
        loadingDialog.dismiss();
        ToastUtils.showToast(this, message);
    }
}
