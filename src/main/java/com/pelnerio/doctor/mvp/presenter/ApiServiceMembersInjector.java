/*
 * Dagger members injector that sets the apiService field of an AddPatientPresenter from a
 * Provider. create is the factory, and injectMembers hands the instance to injectApiService, which
 * does the work.
 */
package com.pelnerio.doctor.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.pelnerio.doctor.restful.ApiService;

/**
 * A {@link MembersInjector} implementation for {@link AddPatientPresenter}.
 */
@SuppressWarnings("unchecked")
public final class ApiServiceMembersInjector
    implements MembersInjector<AddPatientPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public ApiServiceMembersInjector(
      Provider<ApiService> apiServiceProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<AddPatientPresenter> create(
      Provider<ApiService> apiServiceProvider) {
    return new ApiServiceMembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(AddPatientPresenter instance) {
    injectApiService(instance);
  }

  public void injectApiService(AddPatientPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called again on every injection, so whether presenters share one ApiService depends
    // on the provider. A null instance fails with NullPointerException before the provider is
    // touched.
    instance.apiService = apiServiceProvider.get();
  }
}
