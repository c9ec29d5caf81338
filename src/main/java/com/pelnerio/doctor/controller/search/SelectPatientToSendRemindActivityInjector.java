/*
 * Dagger members injector for SelectPatientToSendRemindActivity that fills its single
 * patientService field from a patient group API provider.
 */
package com.pelnerio.doctor.controller.search;

import com.pelnerio.doctor.repository.PatientGroupApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SelectPatientToSendRemindActivityInjector
        implements MembersInjector<SelectPatientToSendRemindActivity> {
  private final Provider<PatientGroupApi> patientGroupApiProvider;

  public SelectPatientToSendRemindActivityInjector(Provider<PatientGroupApi> patientGroupApiProvider) {
    assert patientGroupApiProvider != null;
    // The assert is active only with assertions enabled; a null provider otherwise fails later, in
    // injectMembers.
    this.patientGroupApiProvider = patientGroupApiProvider;
  }

  public static MembersInjector<SelectPatientToSendRemindActivity> create(
      Provider<PatientGroupApi> patientGroupApiProvider) {
    return new SelectPatientToSendRemindActivityInjector(patientGroupApiProvider);
  }

  @Override
  public void injectMembers(SelectPatientToSendRemindActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One get call per injection; whether instances are shared depends on the provider's scope.
    instance.patientService = patientGroupApiProvider.get();
  }
}
