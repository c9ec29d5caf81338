/*
 * Fills the two injected fields of a MyOrderActivityPresenter, apiService and accountManger, from
 * Dagger providers. injectMembers sets both in one call and takes one value from each provider per
 * call. The two static methods each set a single field from a provider the caller passes in.
 */
package com.pelnerio.doctor.mvp.presenters;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderActivityPresenter_MembersInjector implements MembersInjector<MyOrderActivityPresenter> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<DoctorAccountManger> accountMangerProvider;

  /**
   * The null checks run only when Java assertions are enabled; otherwise a null provider is stored
   * and fails later, at the first get().
   */
  public MyOrderActivityPresenter_MembersInjector(Provider<ApiService> apiServiceProvider, Provider<DoctorAccountManger> accountMangerProvider) {  
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert accountMangerProvider != null;
    this.accountMangerProvider = accountMangerProvider;
  }

  public static MembersInjector<MyOrderActivityPresenter> create(Provider<ApiService> apiServiceProvider, Provider<DoctorAccountManger> accountMangerProvider) {  
      return new MyOrderActivityPresenter_MembersInjector(apiServiceProvider, accountMangerProvider); 
  }

  @Override
  public void injectMembers(MyOrderActivityPresenter instance) {  
    // A null presenter fails here with an explicit message, before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
    instance.accountManger = accountMangerProvider.get();
  }

  public static void injectApiService(MyOrderActivityPresenter instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectAccountManger(MyOrderActivityPresenter instance, Provider<DoctorAccountManger> accountMangerProvider) {
    instance.accountManger = accountMangerProvider.get();
  }

}
