/*
 * Sets the presenter's apiService field from a provider, either through injectMembers on an
 * instance or through the static injectApiService. Each call asks the provider again, so which
 * instance is set depends on the provider's own scoping.
 */
package com.pelnerio.doctor.mvp.presenters;

import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedicalDetailActivityPresenter_MembersInjector
    implements MembersInjector<MedicalDetailActivityPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public MedicalDetailActivityPresenter_MembersInjector(Provider<ApiService> apiServiceProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<MedicalDetailActivityPresenter> create(
      Provider<ApiService> apiServiceProvider) {
    return new MedicalDetailActivityPresenter_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(MedicalDetailActivityPresenter instance) {
    // A null instance fails here with a clear message instead of failing at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectApiService(
      MedicalDetailActivityPresenter instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }
}
