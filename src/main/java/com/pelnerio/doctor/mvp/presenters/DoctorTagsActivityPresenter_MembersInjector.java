/*
 * Dagger members injector that fills the apiService field of an already constructed
 * DoctorTagsActivityPresenter, calling get() on its Provider once per injection.
 */
package com.pelnerio.doctor.mvp.presenters;

import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DoctorTagsActivityPresenter_MembersInjector implements MembersInjector<DoctorTagsActivityPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public DoctorTagsActivityPresenter_MembersInjector(Provider<ApiService> apiServiceProvider) {  
    // The assert only checks when assertions are enabled; otherwise a null provider is kept and
    // fails on the first injection.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<DoctorTagsActivityPresenter> create(Provider<ApiService> apiServiceProvider) {  
      return new DoctorTagsActivityPresenter_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(DoctorTagsActivityPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
  }

  /**
   * Sets just that one field from the given provider, without the null check that injectMembers
   * makes.
   */
  public static void injectApiService(DoctorTagsActivityPresenter instance, Provider<ApiService> apiServiceProvider) {  
    instance.apiService = apiServiceProvider.get();
  }
}
