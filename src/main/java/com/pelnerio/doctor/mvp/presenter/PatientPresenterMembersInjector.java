/*
 * Sets the apiService and accountManager fields of a ReportPatientListPresenter from their
 * Providers, after the presenter has been constructed. refresh and fetchReportPage depend on these
 * fields being set.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatientPresenterMembersInjector
    implements MembersInjector<ReportPatientListPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<DoctorAccountManger> accountManagerProvider;

  public PatientPresenterMembersInjector(
      Provider<ApiService> apiServiceProvider,
      Provider<DoctorAccountManger> accountManagerProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(ReportPatientListPresenter instance) {
    // A null instance is rejected with a clear message before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so sharing depends on their scope.
    instance.apiService = apiServiceProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<ReportPatientListPresenter> create(
      Provider<ApiService> apiServiceProvider,
      Provider<DoctorAccountManger> accountManagerProvider) {
    return new PatientPresenterMembersInjector(apiServiceProvider, accountManagerProvider);
  }
}
