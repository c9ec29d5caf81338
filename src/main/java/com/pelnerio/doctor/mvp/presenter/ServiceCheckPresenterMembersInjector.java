/*
 * Dagger members injector for PatientSearchPresenter2 that sets its apiService and accountManager
 * fields. Each provider is asked once per injectMembers call. ServiceCheckPresenterProvider, or
 * any factory holding this injector, runs it after constructing the presenter, so those fields are
 * still null while the constructor runs.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceCheckPresenterMembersInjector implements MembersInjector<PatientSearchPresenter2> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<DoctorAccountManger> accountManagerProvider;

  public ServiceCheckPresenterMembersInjector(Provider<ApiService> apiServiceProvider, Provider<DoctorAccountManger> accountManagerProvider) {
    // These checks fire only when assertions are enabled.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override public void injectMembers(PatientSearchPresenter2 instance) {
    // A null target is rejected before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<PatientSearchPresenter2> create(Provider<ApiService> apiServiceProvider, Provider<DoctorAccountManger> accountManagerProvider) {
    return new ServiceCheckPresenterMembersInjector(apiServiceProvider, accountManagerProvider);
  }
}
