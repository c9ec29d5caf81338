/*
 * Dagger members injector that fills the package-visible fields of an already constructed
 * PatientInfoPresenter. Each of its four providers is asked once per injectMembers call, so the
 * presenter gets whatever instance each provider hands out. Beyond those providers it holds no
 * state.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.repository.DemoDataRepository;
import com.pelnerio.doctor.repository.PatientRepository;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatientInfoPresenterMembersInjector implements MembersInjector<PatientInfoPresenter> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<DoctorAccountManger> accountManagerProvider;
  private final Provider<PatientRepository> patientRepositoryProvider;
  private final Provider<DemoDataRepository> demoDataRepositoryProvider;

  public PatientInfoPresenterMembersInjector(Provider<ApiService> apiServiceProvider, Provider<DoctorAccountManger> accountManagerProvider, Provider<PatientRepository> patientRepositoryProvider, Provider<DemoDataRepository> demoDataRepositoryProvider) {
    // These checks fire only when assertions are enabled; otherwise a null provider shows up as a
    // NullPointerException on the first injectMembers call.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert patientRepositoryProvider != null;
    this.patientRepositoryProvider = patientRepositoryProvider;
    assert demoDataRepositoryProvider != null;
    this.demoDataRepositoryProvider = demoDataRepositoryProvider;
  }

  @Override public void injectMembers(PatientInfoPresenter instance) {
    // A null target fails fast with a clear message, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in order, so a provider that throws leaves the later fields null.
    instance.apiService = apiServiceProvider.get();
    // loadPatientInfo reads doctorAccountManager and patientDataSource, so a presenter must pass
    // through here before that call.
    instance.doctorAccountManager = accountManagerProvider.get();
    instance.patientDataSource = patientRepositoryProvider.get();
    instance.listDataSource = demoDataRepositoryProvider.get();
  }

  public static MembersInjector<PatientInfoPresenter> create(Provider<ApiService> apiServiceProvider, Provider<DoctorAccountManger> accountManagerProvider, Provider<PatientRepository> patientRepositoryProvider, Provider<DemoDataRepository> demoDataRepositoryProvider) {
    return new PatientInfoPresenterMembersInjector(apiServiceProvider, accountManagerProvider, patientRepositoryProvider, demoDataRepositoryProvider);
  }
}
