/*
 * Dagger members injector for SendPatientAnnouncementActivity, holding four providers: a Void
 * RestfulPresenter, ApiService, LoadingDialog and DoctorAccountManger, taken in that order.
 * injectActivity first hands the presenter provider to MvpActivityInjector.injectPresenter. It
 * then sets apiService, loadingDialog and accountManager by calling each remaining provider's
 * get() once. injectMembers only delegates to it.
 */
package com.pelnerio.doctor.controller.patient;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.core.RestfulPresenter;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SendPatientAnnouncementActivityInjector implements
                                                          MembersInjector<SendPatientAnnouncementActivity> {
  private final Provider<RestfulPresenter<Void>> presenterProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<LoadingDialog> dialogProvider;
  private final Provider<DoctorAccountManger> accountManagerProvider;

  public SendPatientAnnouncementActivityInjector(Provider<RestfulPresenter<Void>> presenterProvider,
      Provider<ApiService> apiServiceProvider, Provider<LoadingDialog> dialogProvider,
      Provider<DoctorAccountManger> accountManagerProvider) {
    // Each assert fires only when assertions are enabled. When they are off, a null provider is
    // stored, and the failure shows up as a NullPointerException when injection calls it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  /**
   * The argument order here differs from SendRecheckRemindActivityInjector, where the account
   * manager comes before the dialog, so callers must match each signature separately.
   */
  public static MembersInjector<SendPatientAnnouncementActivity> create(
      Provider<RestfulPresenter<Void>> presenterProvider, Provider<ApiService> apiServiceProvider,
      Provider<LoadingDialog> dialogProvider,
      Provider<DoctorAccountManger> accountManagerProvider) {
    return new SendPatientAnnouncementActivityInjector(presenterProvider, apiServiceProvider,
        dialogProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(SendPatientAnnouncementActivity instance) {
    injectActivity(instance);
  }
  public void injectActivity(SendPatientAnnouncementActivity instance) {
    if (instance == null) {
      // This is thrown before any provider is used, so a null target leaves every provider
      // untouched.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectPresenter(instance, this.presenterProvider);
    instance.apiService = this.apiServiceProvider.get();
    instance.loadingDialog = this.dialogProvider.get();
    instance.accountManager = this.accountManagerProvider.get();
  }
}
