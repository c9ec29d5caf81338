/*
 * Lets the user check patients on the grouped list from BaseSelectPatientActivity and adds them to
 * one custom group through PatientGroupApi. start() puts the group into the intent, onCreate reads
 * it back and titles the screen with its name, and onPatientsConfirmed sends the checked list
 * together with that group. The loading dialog is shown from the callback's onCompleted and
 * dismissed in onSuccess or onFailure, and the screen finishes only on success.
 */
package com.pelnerio.doctor.controller.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.adapter.GroupAdapter;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.repository.PatientGroupApi;
import com.pelnerio.doctor.repository.ResultCallback2;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.model.GroupPatientInfo;
import com.pelnerio.doctor.restful.model.PatientGroup;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import java.util.List;

import javax.inject.Inject;

/**
 * Picks patients from the disease-grouped list and adds them to the custom group given in the
 * intent ("patientGroup"). Opened from the custom group's setting menu.
 */
public class SelectPatientToGroupActivity extends BaseSelectPatientActivity {

    /**
     * Set by the injector that this class's inject override reaches; onPatientsConfirmed calls it,
     * so it must be set before the confirm action is used.
     */
    @Inject
    PatientGroupApi groupService;

    @Inject
    LoadingDialog loadingDialog;

    private PatientGroup patientGroup;

    /**
     * The extra key must match the one onCreate reads back.
     */
    public static void start(Context context, PatientGroup group) {
        Intent intent = new Intent(context, SelectPatientToGroupActivity.class);
        intent.putExtra("patientGroup", group);
        context.startActivity(intent);
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null if the screen was started without the extra; the title is then cleared and the null
        // group is passed on to addGroupPatients.
        patientGroup = getIntent().getParcelableExtra("patientGroup");
        setTitle(patientGroup != null ? patientGroup.getName() : null);
    }

    @Override
    protected String getMenuTitle() {
        return "添加";
    }

    @Override
    public void onPatientBound(GroupPatientInfo patient, GroupAdapter.ItemHolder holder) {
    }

    /**
     * Every listed patient can be checked.
     */
    @Override
    public boolean isPatientSelectable(GroupPatientInfo patient) {
        return true;
    }

    /**
     * Adds the checked patients to the group; the screen closes once the server accepts them.
     */
    @Override
    protected void onPatientsConfirmed(List<PatientSimpleInfo> checkedPatients) {
        groupService.addGroupPatients(patientGroup, checkedPatients, new ResultCallback2<RestfulResponse<Void>>() {
            @Override
            public void onCompleted() {
                // The only place the dialog is shown; both result callbacks below dismiss it.
                loadingDialog.show();
            }

            @Override
            public void onSuccess(RestfulResponse<Void> result) {
                loadingDialog.dismiss();
                ToastUtils.showToast(SelectPatientToGroupActivity.this, result.getMessage());
                // Closing happens only here; on failure the screen stays open.
                finish();
            }

            @Override
            public void onFailure(String message) {
                loadingDialog.dismiss();
                ToastUtils.showToast(SelectPatientToGroupActivity.this, message);
            }
        });
    }
}
