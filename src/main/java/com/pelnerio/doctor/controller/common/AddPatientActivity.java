package com.pelnerio.doctor.controller.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.common.util.ViewUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.MvpBaseActivity;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.AddPatientPresenter;
import com.pelnerio.doctor.mvp.view.StringPairView;
import com.pelnerio.doctor.restful.model.AddPatientByMobileParam;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;
import com.pelnerio.doctor.utils.InputValidator;

/**
 * Adds a patient to the doctor's list by name and mobile number (AddPatientPresenter). The
 * server's message is shown and the screen closes with RESULT_OK; on a failure the error is shown
 * and the screen stays.
 */
public class AddPatientActivity extends MvpBaseActivity implements StringPairView {

    LoadingDialog loadingDialog;

    private EditText nameEditText;
    private EditText mobileEditText;
    private long doctorId;

    public static void start(Context context, long doctorId) {
        Intent intent = new Intent(context, AddPatientActivity.class);
        intent.putExtra("doctorId", doctorId);
        context.startActivity(intent);
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected MvpView createPresenter() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_patient);
        doctorId = getIntent().getLongExtra("doctorId", 0);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        enableBackArrow();
        nameEditText = (EditText) findViewById(R.id.add_patient_name);
        mobileEditText = (EditText) findViewById(R.id.add_patient_phone);
        findViewById(R.id.add_patient_button).setOnClickListener(this::onAddClick);
    }

    void onAddClick(View view) {
        ViewUtils.hideSoftInput(this, view);
        if (InputValidator.validateRequired(nameEditText, "姓名不能为空")
                && InputValidator.validateMobile(mobileEditText)) {
            AddPatientByMobileParam param = new AddPatientByMobileParam();
            param.setDoctorId(doctorId);
            param.setTrueName(nameEditText.getText().toString());
            param.setMobile(mobileEditText.getText().toString());
            ((AddPatientPresenter) getPresenter()).addPatient(param);
        }
    }

    /**
     * Called with the server message when the patient was added.
     */
    @Override
    public void showMessage(String msg) {
        loadingDialog.dismiss();
        ToastUtils.showToast(this, msg);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Called by the presenter when the request starts.
     */
    @Override
    public void showProgress() {
        loadingDialog.show();
    }

    /**
     * Called with the error message when adding failed; the screen stays.
     */
    @Override
    public void showError(String message) {
        loadingDialog.dismiss();
        ToastUtils.showToast(this, message);
    }
}
