/*
 * Fills SendRecheckRemindActivity's injected members from four providers. The constructor, or
 * create, stores the providers. injectMembers passes the presenter provider to the base activity's
 * injector, then calls get once on each of the other three providers and assigns the results to
 * the matching fields. Each static inject method sets one field from the provider it is given.
 */
package com.pelnerio.doctor.controller.followup;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpBaseActivity_MembersInjector;
import com.pelnerio.doctor.mvp.core.SimpleRestfulPresenter;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendRecheckRemindActivity_MembersInjector implements MembersInjector<SendRecheckRemindActivity> {
  private final Provider<SimpleRestfulPresenter<Void>> presenterProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<DoctorAccountManger> accountMangerProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  public SendRecheckRemindActivity_MembersInjector(
      Provider<SimpleRestfulPresenter<Void>> presenterProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<DoctorAccountManger> accountMangerProvider,
      Provider<LoadingDialog> loadingDialogProvider) {  
    // These asserts only run when JVM assertions are enabled. Without them, a null provider is
    // stored and fails later, at its first get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;  
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;  
    assert accountMangerProvider != null;
    this.accountMangerProvider = accountMangerProvider;  
    assert loadingDialogProvider != null;
    this.loadingDialogProvider = loadingDialogProvider;
  }

  public static MembersInjector<SendRecheckRemindActivity> create(
      Provider<SimpleRestfulPresenter<Void>> presenterProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<DoctorAccountManger> accountMangerProvider,
      Provider<LoadingDialog> loadingDialogProvider) {  
      return new SendRecheckRemindActivity_MembersInjector(presenterProvider, apiServiceProvider, accountMangerProvider, loadingDialogProvider);
  }

  @Override
  public void injectMembers(SendRecheckRemindActivity instance) {  
    // A null activity is rejected before any provider is touched, so a failed call asks no
    // provider for an instance.
    if (instance == null) {      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set first, through the base class's injector, before the three fields
    // declared in this activity.
    MvpBaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
    // Every injectMembers call gets values from the providers again; whether these are new
    // instances depends on each provider.
    instance.apiService = apiServiceProvider.get();
    instance.accountManger = accountMangerProvider.get();
    instance.loadingDialog = loadingDialogProvider.get();
  }

  public static void injectApiService(SendRecheckRemindActivity instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectAccountManger(SendRecheckRemindActivity instance, Provider<DoctorAccountManger> accountMangerProvider) {
    instance.accountManger = accountMangerProvider.get();
  }

  public static void injectLoadingDialog(SendRecheckRemindActivity instance, Provider<LoadingDialog> loadingDialogProvider) {
    instance.loadingDialog = loadingDialogProvider.get();
  }
}
