/*
 * Injects an EditPatientDiagnosisActivity with a RestfulPresenter typed with Void, a loading
 * dialog, the ApiService and the account manager. create and the constructor only store the
 * providers, and the values are fetched when injectMembers runs. The presenter goes to
 * MvpActivityInjector before the other three fields are assigned.
 */
package com.pelnerio.doctor.controller.patient;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.core.RestfulPresenter;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EditPatientDiagnosisActivityMembersInjector implements MembersInjector<EditPatientDiagnosisActivity> {
  private final Provider<RestfulPresenter<Void>> presenterProvider;

  private final Provider<LoadingDialog> dialogProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<DoctorAccountManger> accountProvider;

  public EditPatientDiagnosisActivityMembersInjector(
      Provider<RestfulPresenter<Void>> presenterProvider,
      Provider<LoadingDialog> dialogProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<DoctorAccountManger> accountProvider) {
    // These null checks depend on assertions being enabled; without them a null provider is
    // stored, and the failure appears only at the get() call during injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
  }

  public static MembersInjector<EditPatientDiagnosisActivity> create(
      Provider<RestfulPresenter<Void>> presenterProvider,
      Provider<LoadingDialog> dialogProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<DoctorAccountManger> accountProvider) {
    return new EditPatientDiagnosisActivityMembersInjector(presenterProvider, dialogProvider, apiServiceProvider, accountProvider);
  }

  @Override
  public void injectMembers(EditPatientDiagnosisActivity instance) {
    // Fails fast on a null activity, so no provider is read and no field is half-set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectPresenter(instance, presenterProvider);
    instance.loadingDialog = dialogProvider.get();
    instance.apiService = apiServiceProvider.get();
    instance.accountManager = accountProvider.get();
  }
}
