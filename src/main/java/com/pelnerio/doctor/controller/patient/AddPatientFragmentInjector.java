/*
 * Dagger members injector that fills the fragment's patientService field from a PatientGroupApi
 * provider. create or the constructor stores the provider, and injectMembers delegates to
 * injectFragment, which does the work.
 */
package com.pelnerio.doctor.controller.patient;

import com.pelnerio.doctor.repository.PatientGroupApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddPatientFragmentInjector implements MembersInjector<AddPatientFragment> {
  private final Provider<PatientGroupApi> patientGroupApiProvider;

  public AddPatientFragmentInjector(Provider<PatientGroupApi> patientGroupApiProvider) {
    // The assert runs only when assertions are enabled. Otherwise a null provider is stored and
    // fails later, at get().
    assert patientGroupApiProvider != null;
    this.patientGroupApiProvider = patientGroupApiProvider;
  }

  public static MembersInjector<AddPatientFragment> create(Provider<PatientGroupApi> patientGroupApiProvider) {
    return new AddPatientFragmentInjector(patientGroupApiProvider);
  }

  @Override
  public void injectMembers(AddPatientFragment instance) {
    injectFragment(instance);
  }
  public void injectFragment(AddPatientFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.patientService = this.patientGroupApiProvider.get();
  }

}
