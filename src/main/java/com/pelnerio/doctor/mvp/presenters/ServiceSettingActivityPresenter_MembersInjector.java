/*
 * Sets the two field-injected dependencies of ServiceSettingActivityPresenter, apiService and
 * accountManger, from Dagger providers. injectMembers sets both after rejecting a null instance,
 * and the factory calls it right after constructing the presenter. The two static helpers each set
 * one field on their own. Each provider's get() is called on every injection, so whether instances
 * are shared depends on the provider.
 */
package com.pelnerio.doctor.mvp.presenters;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceSettingActivityPresenter_MembersInjector implements MembersInjector<ServiceSettingActivityPresenter> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<DoctorAccountManger> accountMangerProvider;

  public ServiceSettingActivityPresenter_MembersInjector(Provider<ApiService> apiServiceProvider, 
      Provider<DoctorAccountManger> accountMangerProvider) {  
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert accountMangerProvider != null;
    this.accountMangerProvider = accountMangerProvider;
  }

  public static MembersInjector<ServiceSettingActivityPresenter> create(Provider<ApiService> apiServiceProvider, 
      Provider<DoctorAccountManger> accountMangerProvider) {  
    return new ServiceSettingActivityPresenter_MembersInjector(apiServiceProvider, accountMangerProvider);
  }

  @Override
  public void injectMembers(ServiceSettingActivityPresenter instance) {  
    // A null instance is rejected with an explicit NullPointerException before any field is
    // written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
    instance.accountManger = accountMangerProvider.get();
  }

  /**
   * Unlike injectMembers, this helper and the next one do no null check on the instance.
   */
  public static void injectApiService(ServiceSettingActivityPresenter instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectAccountManger(ServiceSettingActivityPresenter instance, Provider<DoctorAccountManger> accountMangerProvider) {
    instance.accountManger = accountMangerProvider.get();
  }
}
