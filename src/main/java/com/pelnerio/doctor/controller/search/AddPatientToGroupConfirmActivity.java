/*
 * Confirms a patient selection and adds those patients to one existing group. The group arrives as
 * the "patientGroup" intent extra in onCreate and is kept in a field. When the base screen
 * confirms a non-empty selection, the patients are sent through PatientGroupApi, and the callback
 * drives the loading dialog, a toast and navigation.
 */
package com.pelnerio.doctor.controller.search;

import android.os.Bundle;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.controller.MainActivityV2;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.repository.PatientGroupApi;
import com.pelnerio.doctor.repository.ResultCallback2;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.model.PatientGroup;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import java.util.Collection;

import javax.inject.Inject;

public class AddPatientToGroupConfirmActivity extends BaseConfirmSelectedPatientActivity {

  @Inject LoadingDialog loadingDialog;

  @Inject PatientGroupApi patientGroupService;

  /**
   * Set only in onCreate; if the intent lacks the extra it stays null and is passed to
   * addGroupPatients as such.
   */
  private PatientGroup patientGroup;


  @Override protected void inject(ActivityComponent component) {
    component.inject(this);
  }

  /**
   * onCompleted shows the dialog; both onSuccess and onFailure dismiss it and show a toast. Only
   * onSuccess goes on to MainActivityV2, and its toast text is the server's message from the
   * response.
   */
  @Override public void onPatientsConfirmed(Collection<PatientSimpleInfo> patientSimpleInfos) {
    patientGroupService.addGroupPatients(patientGroup, patientSimpleInfos,
        new ResultCallback2<RestfulResponse<Void>>() {
          @Override public void onCompleted() {
            loadingDialog.show();
          }

          @Override public void onSuccess(RestfulResponse<Void> v) {
            loadingDialog.dismiss();
            ToastUtils.showToast(AddPatientToGroupConfirmActivity.this, v.getMessage());
            MainActivityV2.start(AddPatientToGroupConfirmActivity.this);
          }

          @Override public void onFailure(String reason) {
            loadingDialog.dismiss();
            ToastUtils.showToast(AddPatientToGroupConfirmActivity.this, reason);
          }
        });
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    patientGroup = getIntent().getParcelableExtra("patientGroup");
  }

}
