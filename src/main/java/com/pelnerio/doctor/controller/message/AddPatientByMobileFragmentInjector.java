/*
 * Fills the two injectable fields of an AddPatientByMobileFragment from Dagger providers. create
 * wraps the providers, and each inject call pulls a value from every provider with get() and
 * writes it into the fragment; whether those values are shared instances depends on each
 * provider's own scope.
 */
package com.pelnerio.doctor.controller.message;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.pelnerio.doctor.repository.PatientGroupApi;
import com.pelnerio.doctor.restful.ApiService;

public final class AddPatientByMobileFragmentInjector implements MembersInjector {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<PatientGroupApi> patientGroupApiProvider;

  public AddPatientByMobileFragmentInjector(
      Provider<ApiService> apiServiceProvider, Provider<PatientGroupApi> patientGroupApiProvider) {
    // The asserts run only when assertions are enabled; otherwise a null provider is kept and
    // fails at get() inside inject.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert patientGroupApiProvider != null;
    this.patientGroupApiProvider = patientGroupApiProvider;
  }

  public static MembersInjector<AddPatientByMobileFragment> create(
      Provider<ApiService> apiServiceProvider, Provider<PatientGroupApi> patientGroupApiProvider) {
    return new AddPatientByMobileFragmentInjector(apiServiceProvider, patientGroupApiProvider);}

  public void inject(AddPatientByMobileFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
    // The PatientGroupApi lands in the field named addPatientService.
    instance.addPatientService = patientGroupApiProvider.get();
  }

  @Override
  public void injectMembers(Object instance) {
    // Any object that is not an AddPatientByMobileFragment throws ClassCastException here.
    inject((AddPatientByMobileFragment) instance);
  }
}
