/*
 * Fills the injectable fields of a SendRecheckActivity from three providers, taken in the order
 * presenter, dialog and account manager. injectMembers first passes the presenter provider to
 * MvpActivityInjector.injectActivity. It then sets progressDialog and doctorAccount, each from its
 * own get() call. create returns the same kind of object as the public constructor.
 */
package com.pelnerio.doctor.controller.message;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.presenter.SendReviewAlertPresenter;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

public final class SendRecheckActivityMembersInjector implements MembersInjector<SendRecheckActivity> {
  private final Provider<SendReviewAlertPresenter> presenterProvider;
  private final Provider<LoadingDialog> dialogProvider;
  private final Provider<DoctorAccountManger> accountManagerProvider;

  public SendRecheckActivityMembersInjector(
      Provider<SendReviewAlertPresenter> presenterProvider,
      Provider<LoadingDialog> dialogProvider,
      Provider<DoctorAccountManger> accountManagerProvider) {  
    // These asserts take effect only when assertions are enabled. Otherwise a null provider is
    // stored and fails at its first get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<SendRecheckActivity> create(
      Provider<SendReviewAlertPresenter> presenterProvider,
      Provider<LoadingDialog> dialogProvider,
      Provider<DoctorAccountManger> accountManagerProvider) {
    return new SendRecheckActivityMembersInjector(presenterProvider, dialogProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(SendRecheckActivity instance) {
    // A null activity throws before the presenter or any other field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectActivity(instance, presenterProvider);
    instance.progressDialog = dialogProvider.get();
    // Here the account manager provider fills only doctorAccount. No accountManager field is set
    // on this activity.
    instance.doctorAccount = accountManagerProvider.get();
  }
}
