/*
 * Sets the presenter's two @Inject fields, apiService and accountManger, from providers.
 * injectMembers fills both at once and is the path the presenter factory uses. Two static helpers
 * each set one field on their own. Each assignment calls its provider's get() again, so whether
 * instances are shared depends on the providers.
 */
package com.pelnerio.doctor.mvp.presenters;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnnounceSettingActivityPresenter_MembersInjector implements MembersInjector<AnnounceSettingActivityPresenter> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<DoctorAccountManger> accountMangerProvider;

  public AnnounceSettingActivityPresenter_MembersInjector(Provider<ApiService> apiServiceProvider, Provider<DoctorAccountManger> accountMangerProvider) {  
    // The asserts only run when JVM assertions are on.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert accountMangerProvider != null;
    this.accountMangerProvider = accountMangerProvider;
  }

  public static MembersInjector<AnnounceSettingActivityPresenter> create(Provider<ApiService> apiServiceProvider, Provider<DoctorAccountManger> accountMangerProvider) {  
      return new AnnounceSettingActivityPresenter_MembersInjector(apiServiceProvider, accountMangerProvider);
  }

  @Override
  public void injectMembers(AnnounceSettingActivityPresenter instance) {  
    // Unlike the static helpers, this path checks for a null instance first and throws
    // NullPointerException with a message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
    instance.accountManger = accountMangerProvider.get();
  }

  /**
   * Sets only apiService and does no null check on the instance; accountManger is left as it was.
   */
  public static void injectApiService(AnnounceSettingActivityPresenter instance, Provider<ApiService> apiServiceProvider) {  
    instance.apiService = apiServiceProvider.get();
  }

  /**
   * Sets only accountManger, calling the provider again on each use.
   */
  public static void injectAccountManger(AnnounceSettingActivityPresenter instance, Provider<DoctorAccountManger> accountMangerProvider) {  
    instance.accountManger = accountMangerProvider.get();
  }
}
