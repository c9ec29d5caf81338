/*
 * Dagger members injector that fills ClinicProductPresenter's package-private apiService and
 * accountManager fields from two providers. ClinicProductPresenterProvider builds the presenter
 * and then passes it here. Each injection calls get() on each provider once.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClinicProductPresenterMembersInjector implements MembersInjector<ClinicProductPresenter> {
  private final Provider<ApiService> apiServiceProvider;
  
  private final Provider<DoctorAccountManger> accountManagerProvider;
  
  public ClinicProductPresenterMembersInjector(Provider<ApiService> apiServiceProvider, Provider<DoctorAccountManger> accountManagerProvider) {  
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails with a NullPointerException at the first injection.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<ClinicProductPresenter> create(Provider<ApiService> apiServiceProvider, Provider<DoctorAccountManger> accountManagerProvider) {  
      return new ClinicProductPresenterMembersInjector(apiServiceProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(ClinicProductPresenter instance) {  
    injectFields(instance);
  }
  
  public void injectFields(ClinicProductPresenter instance) {
    // A null instance is rejected with an explicit message before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.apiService = apiServiceProvider.get();
      instance.accountManager = accountManagerProvider.get();
    }
  }
}
