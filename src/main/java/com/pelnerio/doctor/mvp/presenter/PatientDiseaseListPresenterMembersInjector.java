/*
 * Fills a PatientDiseaseListPresenter's apiService and accountManager from their providers, taking
 * a fresh get() from each on every injectMembers call; loadDiseaseList relies on both fields.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PatientDiseaseListPresenterMembersInjector
    implements MembersInjector<PatientDiseaseListPresenter> {
  private final Provider<ApiService> apiService;

  private final Provider<DoctorAccountManger> accountManager;

  public PatientDiseaseListPresenterMembersInjector(
      Provider<ApiService> apiService, Provider<DoctorAccountManger> accountManager) {
    // These asserts are checked only when assertions are enabled.
    assert apiService != null;
    this.apiService = apiService;
    assert accountManager != null;
    this.accountManager = accountManager;
  }

  public static MembersInjector<PatientDiseaseListPresenter> create(
      Provider<ApiService> apiService, Provider<DoctorAccountManger> accountManager) {
    return new PatientDiseaseListPresenterMembersInjector(apiService, accountManager);
  }

  @Override
  public void injectMembers(PatientDiseaseListPresenter instance) {
    // A null target fails at once with NullPointerException rather than being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiService.get();
    instance.accountManager = accountManager.get();
  }
}
