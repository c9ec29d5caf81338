/*
 * Dagger members injector that sets ModifyPasswordPresenter2's package-private apiService and
 * accountManager fields from two providers. ModifyPasswordPresenterProvider calls it on each new
 * presenter, and each injection calls get() on each provider once.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPasswordPresenterMembersInjector2 implements MembersInjector<ModifyPasswordPresenter2> {
  private final Provider<ApiService> apiServiceProvider;
  
  private final Provider<DoctorAccountManger> accountManagerProvider;
  
  public ModifyPasswordPresenterMembersInjector2(Provider<ApiService> apiServiceProvider, Provider<DoctorAccountManger> accountManagerProvider) {  
    // The asserts only run with JVM assertions enabled; without them a null provider is kept and
    // fails at the first injection.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<ModifyPasswordPresenter2> create(Provider<ApiService> apiServiceProvider, Provider<DoctorAccountManger> accountManagerProvider) {  
      return new ModifyPasswordPresenterMembersInjector2(apiServiceProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(ModifyPasswordPresenter2 instance) {  
    injectFields(instance);
  }
  
  public void injectFields(ModifyPasswordPresenter2 instance) {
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
