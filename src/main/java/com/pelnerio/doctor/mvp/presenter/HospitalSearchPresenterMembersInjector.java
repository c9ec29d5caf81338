/*
 * Fills the package-visible apiService field of an already constructed HospitalSearchPresenter,
 * taking a fresh value from the provider on every injection.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HospitalSearchPresenterMembersInjector
    implements MembersInjector<HospitalSearchPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public HospitalSearchPresenterMembersInjector(Provider<ApiService> apiServiceProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public void injectMembers(HospitalSearchPresenter instance) {
    // A null instance is refused with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
  }

  public static MembersInjector<HospitalSearchPresenter> create(
      Provider<ApiService> apiServiceProvider) {
    return new HospitalSearchPresenterMembersInjector(apiServiceProvider);
  }
}
