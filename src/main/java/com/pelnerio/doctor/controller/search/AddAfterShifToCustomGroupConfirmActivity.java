/*
 * Reuses the general patient-confirmation screen for adding the confirmed patients to a custom
 * group. Confirming opens AddToCustomGroupActivity with the chosen patients and MainActivityV2's
 * class.
 */
package com.pelnerio.doctor.controller.search;

import android.os.Bundle;

import com.pelnerio.doctor.controller.MainActivityV2;
import com.pelnerio.doctor.controller.patient.AddToCustomGroupActivity;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

import java.util.Collection;

public class AddAfterShifToCustomGroupConfirmActivity extends BaseGeneralConfirmSelectedPatientActivity {


  @Override protected void inject(ActivityComponent component) {
    component.inject(this);
  }

  @Override public void onPatientsConfirmed(Collection<PatientSimpleInfo> patientSimpleInfos) {
    AddToCustomGroupActivity.start(this, patientSimpleInfos, MainActivityV2.class);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    // Runs after super.onCreate so the base screen is set up before its button label is changed.
    super.onCreate(savedInstanceState);
    setSearchButtonText("加入分组");
  }
}
