/*
 * Dagger MembersInjector for ReportPatientListPresenter2. injectMembers assigns apiService and
 * accountManager from their providers, and throws NullPointerException for a null instance. Each
 * call asks both providers again, so whether instances are shared depends on how those providers
 * are scoped. The constructor asserts that both providers are non-null.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportPatientListPresenter_MembersInjector
    implements MembersInjector<ReportPatientListPresenter2> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<DoctorAccountManger> accountManagerProvider;

  public ReportPatientListPresenter_MembersInjector(
      Provider<ApiService> apiServiceProvider,
      Provider<DoctorAccountManger> accountManagerProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(ReportPatientListPresenter2 instance) {
    // Rejects null before any provider is queried, so a failed call leaves no field partly set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigns the package-private @Inject fields directly, which works because this class shares
    // the presenter's package.
    instance.apiService = apiServiceProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<ReportPatientListPresenter2> create(
      Provider<ApiService> apiServiceProvider,
      Provider<DoctorAccountManger> accountManagerProvider) {
    return new ReportPatientListPresenter_MembersInjector(apiServiceProvider, accountManagerProvider);
  }
}
