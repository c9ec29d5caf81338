/*
 * Dagger members injector for SelectPatientToGroupActivity. It stores a patient group API provider
 * and a loading dialog provider, and injectMembers assigns three activity fields from them with no
 * presenter step.
 */
package com.pelnerio.doctor.controller.search;

import com.pelnerio.doctor.repository.PatientGroupApi;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SelectPatientToGroupActivityInjector
        implements MembersInjector<SelectPatientToGroupActivity> {
  private final Provider<PatientGroupApi> patientGroupApiProvider;

  private final Provider<LoadingDialog> dialogProvider;

  public SelectPatientToGroupActivityInjector(
      Provider<PatientGroupApi> patientGroupApiProvider, Provider<LoadingDialog> dialogProvider) {
    assert patientGroupApiProvider != null;
    this.patientGroupApiProvider = patientGroupApiProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
  }

  public static MembersInjector<SelectPatientToGroupActivity> create(
      Provider<PatientGroupApi> patientGroupApiProvider, Provider<LoadingDialog> dialogProvider) {
    return new SelectPatientToGroupActivityInjector(patientGroupApiProvider, dialogProvider);
  }

  @Override
  public void injectMembers(SelectPatientToGroupActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // patientService and groupService both come from the same provider through separate get calls,
    // so they are one object only if that provider returns a shared instance.
    instance.patientService = patientGroupApiProvider.get();
    instance.groupService = patientGroupApiProvider.get();
    instance.loadingDialog = dialogProvider.get();
  }
}
