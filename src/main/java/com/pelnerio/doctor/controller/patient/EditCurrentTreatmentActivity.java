/*
 * Lets a doctor add, modify or only view one current treatment for a patient, with the mode chosen
 * by the integer operate extra passed to start. onCreate reads the patient id, the optional
 * treatment and operate from the intent. initViews then binds the views and pre-fills them from an
 * existing treatment. The date picker and the therapy-plan list set treatmentBeginTime and
 * therapyPlan; the save menu item validates them and, for operate 0 or 1, sends an add or modify
 * request through the presenter. The presenter's callbacks dismiss the loading dialog and, on
 * success, close this screen and open the patient's current treatment list.
 */
package com.pelnerio.doctor.controller.patient;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnerio.common.util.DateUtils;
import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.model.TherapyPlanInfo;
import com.pelnerio.doctor.mvp.core.RestfulPresenter;
import com.pelnerio.doctor.mvp.core.SimpleRestfulActivity;
import com.pelnerio.doctor.repository.ResultCallback2;
import com.pelnerio.doctor.repository.TherapyPlanRepository;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.model.AddTreatmentInfoParam;
import com.pelnerio.doctor.restful.model.ModifyTreatmentInfoParam;
import com.pelnerio.doctor.restful.model.TreatmentInfo;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;
import com.pelnerio.doctor.ui.widget.DateTimePickerDialog;
import com.pelnerio.doctor.ui.widget.ListPickerDialog;

import java.util.Date;
import java.util.List;

/**
 * Used to add or modify current treatment,use operate to differ operation,
 * operate = 0 or 1 , means add a new treatment or modify a treatment,if
 * operate = 2 , means just show the treatment
 */
public class EditCurrentTreatmentActivity extends SimpleRestfulActivity<Void> {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.treatment_time_text_view)
    TextView treatmentTime;
    @BindView(R.id.treatment_way_text_view)
    TextView treatmentWay;
    @BindView(R.id.treatment_project_edit_text)
    EditText treatmentProject;

    @Inject
    DoctorAccountManger accountManager;
    @Inject
    ApiService apiService;
    @Inject
    LoadingDialog loadingDialog;

    @Inject
    TherapyPlanRepository therapyPlanRepository;

    /**
     * Treatment passed in through start; null when adding. When present it pre-fills the form and
     * supplies the id for a modify request.
     */
    private TreatmentInfo treatmentInfo;
    /**
     * Selected start date, set by the picker or copied from treatmentInfo; it stays null until one
     * of those happens, and validate rejects null.
     */
    private Date treatmentBeginTime;
    /**
     * Read with a default of -1 when the extra is absent.
     */
    private long patientId;
    /**
     * Chosen plan; only its code goes into requests. For an existing treatment it is rebuilt from
     * the treatment's type id and type name.
     */
    TherapyPlanInfo therapyPlan;
    /**
     * 0 adds, 1 modifies and 2 is view-only; any other value (-1 when the extra is missing) leaves
     * the form editable, but save sends nothing.
     */
    private int operate;

    /**
     * The treatment is stored as an extra directly and read back with getParcelableExtra, so
     * TreatmentInfo must be Parcelable; pass null to add a new treatment.
     */
    public static void start(Activity activity, long patientId, TreatmentInfo treatmentInfo, int operate) {
        Intent intent = new Intent(activity, EditCurrentTreatmentActivity.class);
        intent.putExtra("patientId", patientId);
        intent.putExtra("treatmentInfo", treatmentInfo);
        intent.putExtra("operate", operate);
        activity.startActivity(intent);
    }

    @OnClick(R.id.treatment_time_text_view)
    void showSelectTime() {
        // Opens a date-only picker and sends the chosen date to updateTreatmentTime.
        DateTimePickerDialog
                .newInstance(DateTimePickerDialog.DATE)
                .setOnDateSelectedListener(this::updateTreatmentTime)
                .showDialog(getSupportFragmentManager());
    }

    /**
     * Keeps the displayed text and the Date sent in requests in step.
     */
    void updateTreatmentTime(Date date) {
        treatmentTime.setText(DateUtils.formatDate(date));
        treatmentBeginTime = date;
    }

    @OnClick(R.id.treatment_way_text_view)
    void showTherapyPlanList(final View view) {
        // On success the repository callback dismisses the loading dialog and shows the plans in a
        // list picker built from the tapped view. On failure it dismisses the dialog and toasts
        // the message.
        therapyPlanRepository.subscribeTherapyPlans(new ResultCallback2<List<TherapyPlanInfo>>() {
            @Override
            public void onCompleted() {
                loadingDialog.show();
            }

            @Override
            public void onFailure(String msg) {
                loadingDialog.dismiss();
                ToastUtils.showToast(EditCurrentTreatmentActivity.this, msg);
            }

            @Override
            public void onSuccess(List<TherapyPlanInfo> list) {
                loadingDialog.dismiss();
                ListPickerDialog.showListDialog(view, list, this::setSelectedPlan);
            }

            // Runs when a plan is picked; storing it in the activity's therapyPlan lets validate
            // and save see the new choice.
            private void setSelectedPlan(TherapyPlanInfo therapyPlanInfo) {
                treatmentWay.setText(therapyPlanInfo.getName());
                therapyPlan = therapyPlanInfo;
            }
        });
    }

    private void initViews() {
        // Must run before the bound views below are used, because those fields stay null until
        // binding.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        enableBackArrow();
        // Pre-fill only when a treatment was passed. therapyPlan is rebuilt so an unchanged form
        // still validates and sends the original type id.
        if (treatmentInfo != null) {
            treatmentTime.setText(DateUtils.formatDate(treatmentInfo.getTreatmentBeginTime()));
            treatmentWay.setText(treatmentInfo.getTreatmentTypeName());
            treatmentProject.setText(treatmentInfo.getTreatmentName());
            treatmentBeginTime = treatmentInfo.getTreatmentBeginTime();
            therapyPlan = new TherapyPlanInfo();
            therapyPlan.setCode(treatmentInfo.getTreatmentTypeId());
            therapyPlan.setName(treatmentInfo.getTreatmentTypeName());
        }
        // With operate 2 the pickers stop responding and the text field is disabled, which matches
        // the save item being hidden.
        treatmentTime.setClickable(operate != 2);
        treatmentWay.setClickable(operate != 2);
        treatmentProject.setEnabled(operate == 2 ? false : true);
    }

    private void save() {
        if (!validate()) {
            return;
        }
        // Only operate 0 and 1 send anything. Both read therapyPlan.getCode() and the project
        // text, which validate has already checked.
        if (operate == 0) {
            // The add request sets the signed-in doctor's id as creator and carries the patient id
            // and a fixed source flag.
            AddTreatmentInfoParam treatmentInfoParam = new AddTreatmentInfoParam();
            treatmentInfoParam.setCreatorId(accountManager.getDoctorId());
            treatmentInfoParam.setPatientId(patientId);
            treatmentInfoParam.setSourceFlag(2);
            treatmentInfoParam.setTreatmentName(treatmentProject.getText().toString());
            treatmentInfoParam.setTreatmentTypeId(therapyPlan.getCode());
            treatmentInfoParam.setTreatmentBeginTime(treatmentBeginTime);
            loadingDialog.show();
            ((RestfulPresenter) getPresenter()).requestResponse(apiService.addCurrentTreatment(treatmentInfoParam));
        } else if (operate == 1) {
            ModifyTreatmentInfoParam treatmentInfoParam = new ModifyTreatmentInfoParam();
            // The modify request identifies the treatment by the passed treatment's id, so operate
            // 1 needs a non-null treatmentInfo.
            treatmentInfoParam.setTreatmentId(treatmentInfo.getId());
            treatmentInfoParam.setCreatorId(accountManager.getDoctorId());
            treatmentInfoParam.setTreatmentBeginTime(treatmentBeginTime);
            treatmentInfoParam.setTreatmentTypeId(therapyPlan.getCode());
            treatmentInfoParam.setTreatmentName(treatmentProject.getText().toString());
            loadingDialog.show();
            ((RestfulPresenter) getPresenter()).requestResponse(apiService.modifyCurrentTreatment(treatmentInfoParam));
        }
    }

    /**
     * Checks the date, then the plan, then the project text; the first missing one shows a toast
     * and stops the save. The plan check also needs non-empty way text, so a plan with an empty
     * name is refused.
     */
    private boolean validate() {
        if (treatmentBeginTime == null) {
            ToastUtils.showToast(this, "请选择治疗时间");
            return false;
        }
        if (therapyPlan == null || TextUtils.isEmpty(treatmentWay.getText().toString())) {
            ToastUtils.showToast(this, "请选择治疗方式");
            return false;
        }
        if (TextUtils.isEmpty(treatmentProject.getText().toString())) {
            ToastUtils.showToast(this, "治疗方案不能为空");
            return false;
        }
        return true;
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void onSuccess(String message, Void data) {
        loadingDialog.dismiss();
        this.finish();
        CurrentTreatmentListActivity.start(EditCurrentTreatmentActivity.this, this.patientId);
    }

    @Override
    public void onError(String message) {
        loadingDialog.dismiss();
        ToastUtils.showToast(this, message);
    }

    @Override
    public void onFinish() {
        loadingDialog.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_current_treatment);
        // The extras are read before initViews because it uses treatmentInfo and operate to fill
        // and lock the form.
        treatmentInfo = getIntent().getParcelableExtra("treatmentInfo");
        patientId = getIntent().getLongExtra("patientId", -1);
        operate = getIntent().getIntExtra("operate", -1);
        initViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.setting_commit, menu);
        menu.getItem(0).setTitle("保存");
        // The save item is hidden in view-only mode.
        menu.getItem(0).setVisible(operate != 2);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The commit item triggers save; every other item goes to the base class.
            case R.id.commit:
                save();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
