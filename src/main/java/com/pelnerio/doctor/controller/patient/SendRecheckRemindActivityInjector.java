/*
 * Dagger members injector for SendRecheckRemindActivity with four providers: a Void
 * RestfulPresenter, ApiService, DoctorAccountManger and LoadingDialog, in that order.
 * injectActivity rejects a null target and passes the presenter provider to
 * MvpActivityInjector.injectPresenter. It then fills apiService, accountManager and loadingDialog
 * with one get() call each, and injectMembers delegates to it.
 */
package com.pelnerio.doctor.controller.patient;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.core.RestfulPresenter;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SendRecheckRemindActivityInjector implements
                                                     MembersInjector<SendRecheckRemindActivity> {
  private final Provider<RestfulPresenter<Void>> presenterProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<DoctorAccountManger> accountManagerProvider;
  private final Provider<LoadingDialog> dialogProvider;

  public SendRecheckRemindActivityInjector(Provider<RestfulPresenter<Void>> presenterProvider,
      Provider<ApiService> apiServiceProvider, Provider<DoctorAccountManger> accountManagerProvider,
      Provider<LoadingDialog> dialogProvider) {
    // These asserts run only when assertions are enabled, so normally a null provider slips
    // through and fails at injection instead.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
  }

  public static MembersInjector<SendRecheckRemindActivity> create(
      Provider<RestfulPresenter<Void>> presenterProvider, Provider<ApiService> apiServiceProvider,
      Provider<DoctorAccountManger> accountManagerProvider,
      Provider<LoadingDialog> dialogProvider) {
    // The argument order is presenter, API service, account manager, dialog.
    // SendPatientAnnouncementActivityInjector swaps the last two, so the two create methods do not
    // share a call order.
    return new SendRecheckRemindActivityInjector(presenterProvider, apiServiceProvider,
        accountManagerProvider, dialogProvider);
  }

  @Override
  public void injectMembers(SendRecheckRemindActivity instance) {
    injectActivity(instance);
  }
  public void injectActivity(SendRecheckRemindActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectPresenter(instance, this.presenterProvider);
    instance.apiService = this.apiServiceProvider.get();
    instance.accountManager = this.accountManagerProvider.get();
    // The activity's fields are written directly, so each must stay at least package-visible.
    instance.loadingDialog = this.dialogProvider.get();
  }
}
