/*
 * Fills the dependencies of the announcement activity from four providers. The presenter is set
 * through the base activity's injector, and the API service, loading dialog and account manager
 * are assigned straight to the activity's fields. The static create method and the constructor
 * store the providers. Each call to injectMembers draws one fresh value from each provider.
 */
package com.pelnerio.doctor.controller.followup;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpBaseActivity_MembersInjector;
import com.pelnerio.doctor.mvp.core.SimpleRestfulPresenter;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendPatientAnnouncementActivity_MembersInjector implements MembersInjector<SendPatientAnnouncementActivity> {
  /**
   * The presenter provider is not used by this class directly. It is handed to the base activity's
   * injector, which sets the presenter field declared there.
   */
  private final Provider<SimpleRestfulPresenter<Void>> presenterProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<LoadingDialog> loadingDialogProvider;
  private final Provider<DoctorAccountManger> accountMangerProvider;

  /**
   * These asserts only run when the JVM has assertions enabled. Otherwise a null provider is
   * accepted here and fails later, when injectMembers calls get on it.
   */
  public SendPatientAnnouncementActivity_MembersInjector(Provider<SimpleRestfulPresenter<Void>> presenterProvider, Provider<ApiService> apiServiceProvider, Provider<LoadingDialog> loadingDialogProvider, Provider<DoctorAccountManger> accountMangerProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert loadingDialogProvider != null;
    this.loadingDialogProvider = loadingDialogProvider;
    assert accountMangerProvider != null;
    this.accountMangerProvider = accountMangerProvider;
  }

  public static MembersInjector<SendPatientAnnouncementActivity> create(Provider<SimpleRestfulPresenter<Void>> presenterProvider, Provider<ApiService> apiServiceProvider, Provider<LoadingDialog> loadingDialogProvider, Provider<DoctorAccountManger> accountMangerProvider) {  
      return new SendPatientAnnouncementActivity_MembersInjector(presenterProvider, apiServiceProvider, loadingDialogProvider, accountMangerProvider);
  }

  @Override
  public void injectMembers(SendPatientAnnouncementActivity instance) {
    // Rejecting null up front gives a clear message, instead of a failure partway through that
    // would leave some fields set and others not.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is injected first, then the activity's own three fields.
    MvpBaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.apiService = apiServiceProvider.get();
    instance.loadingDialog = loadingDialogProvider.get();
    instance.accountManger = accountMangerProvider.get();
  }

  /**
   * These static helpers set one field each, from a provider the caller passes in, without
   * building an injector.
   */
  public static void injectApiService(SendPatientAnnouncementActivity instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectLoadingDialog(SendPatientAnnouncementActivity instance, Provider<LoadingDialog> loadingDialogProvider) {
    instance.loadingDialog = loadingDialogProvider.get();
  }

  public static void injectAccountManger(SendPatientAnnouncementActivity instance, Provider<DoctorAccountManger> accountMangerProvider) {
    instance.accountManger = accountMangerProvider.get();
  }
}
