/*
 * Sets a PatientSearchPresenter's apiService field from its provider, taking a fresh get() on
 * every injectMembers call.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PatientSearchPresenterMembersInjector implements MembersInjector<PatientSearchPresenter> {
  private final Provider<ApiService> apiService;

  public PatientSearchPresenterMembersInjector(Provider<ApiService> apiService) {
    // This check applies only with assertions enabled.
    assert apiService != null;
    this.apiService = apiService;
  }

  public static MembersInjector<PatientSearchPresenter> create(Provider<ApiService> apiService) {
    return new PatientSearchPresenterMembersInjector(apiService);
  }

  @Override
  public void injectMembers(PatientSearchPresenter instance) {
    // A null target fails at once with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiService.get();
  }
}
