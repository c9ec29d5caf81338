/*
 * Sets an Icd10ListPresenter's package-private apiService from its provider on each injectMembers
 * call; search depends on this field, and a null target is rejected with NullPointerException.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class Icd10ListPresenterMembersInjector implements MembersInjector<Icd10ListPresenter> {
  private final Provider<ApiService> apiService;

  public Icd10ListPresenterMembersInjector(Provider<ApiService> apiService) {
    // This check applies only when assertions are enabled.
    assert apiService != null;
    this.apiService = apiService;
  }

  public static MembersInjector<Icd10ListPresenter> create(Provider<ApiService> apiService) {
    return new Icd10ListPresenterMembersInjector(apiService);
  }

  @Override
  public void injectMembers(Icd10ListPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiService.get();
  }
}
