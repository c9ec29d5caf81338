/*
 * Fills the injectable fields of a SendRecheckReviewRemindActivity from three providers, taken in
 * the order presenter, dialog and account manager. injectMembers first lets
 * MvpActivityInjector.injectActivity use the presenter provider. It then sets progressDialog and
 * accountManager, each from a fresh get() call. create returns the same kind of object as the
 * public constructor.
 */
package com.pelnerio.doctor.controller.message;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.presenter.ReviewAlertSetPresenter;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

public final class SendRecheckReviewRemindActivityMembersInjector implements
    MembersInjector<SendRecheckReviewRemindActivity> {
  private final Provider<ReviewAlertSetPresenter> presenterProvider;
  private final Provider<LoadingDialog> dialogProvider;
  private final Provider<DoctorAccountManger> accountManagerProvider;

  public SendRecheckReviewRemindActivityMembersInjector(
      Provider<ReviewAlertSetPresenter> presenterProvider,
      Provider<LoadingDialog> dialogProvider,
      Provider<DoctorAccountManger> accountManagerProvider) {  
    // These asserts run only when assertions are enabled. Otherwise a null provider is kept and
    // fails at its first get() during injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<SendRecheckReviewRemindActivity> create(
      Provider<ReviewAlertSetPresenter> presenterProvider,
      Provider<LoadingDialog> dialogProvider,
      Provider<DoctorAccountManger> accountManagerProvider) {
    return new SendRecheckReviewRemindActivityMembersInjector(presenterProvider, dialogProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(SendRecheckReviewRemindActivity instance) {
    // A null activity throws NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectActivity(instance, presenterProvider);
    instance.progressDialog = dialogProvider.get();
    // The account manager provider fills only accountManager here. No doctorAccount field is set
    // on this activity.
    instance.accountManager = accountManagerProvider.get();
  }
}
