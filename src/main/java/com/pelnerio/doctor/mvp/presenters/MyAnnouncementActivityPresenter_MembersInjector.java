/*
 * Sets the two field-injected dependencies of MyAnnouncementActivityPresenter, apiService and
 * accountManger, from their providers. injectMembers fills both once the presenter has been
 * constructed, while the static helpers each set a single field on an existing instance.
 */
package com.pelnerio.doctor.mvp.presenters;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAnnouncementActivityPresenter_MembersInjector implements MembersInjector<MyAnnouncementActivityPresenter> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<DoctorAccountManger> accountMangerProvider;

  public MyAnnouncementActivityPresenter_MembersInjector(Provider<ApiService> apiServiceProvider, Provider<DoctorAccountManger> accountMangerProvider) {  
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert accountMangerProvider != null;
    this.accountMangerProvider = accountMangerProvider;
  }

  public static MembersInjector<MyAnnouncementActivityPresenter> create(Provider<ApiService> apiServiceProvider, Provider<DoctorAccountManger> accountMangerProvider) {  
      return new MyAnnouncementActivityPresenter_MembersInjector(apiServiceProvider, accountMangerProvider);
  }

  @Override
  public void injectMembers(MyAnnouncementActivityPresenter instance) {  
    // A null instance fails at once with a clear message instead of failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on each provider for every injection, so whether instances are shared
    // depends on how the provider is scoped.
    instance.apiService = apiServiceProvider.get();
    instance.accountManger = accountMangerProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do not check instance for null.
   */
  public static void injectApiService(MyAnnouncementActivityPresenter instance, Provider<ApiService> apiServiceProvider) {  
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectAccountManger(MyAnnouncementActivityPresenter instance, Provider<DoctorAccountManger> accountMangerProvider) {  
    instance.accountManger = accountMangerProvider.get();
  }
}
