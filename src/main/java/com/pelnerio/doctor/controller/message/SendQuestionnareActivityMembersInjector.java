/*
 * Fills the injectable fields of a SendQuestionnareActivity from three providers kept since
 * construction. injectMembers first lets MvpActivityInjector.injectActivity handle the presenter
 * provider for the activity. It then assigns accountManager, progressDialog and doctorAccount,
 * each from a fresh get() call. create returns the same kind of object as the public constructor.
 */
package com.pelnerio.doctor.controller.message;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.presenter.QuestionnaireSendPresenter;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

public final class SendQuestionnareActivityMembersInjector implements MembersInjector<SendQuestionnareActivity> {
  private final Provider<QuestionnaireSendPresenter> presenterProvider;
  private final Provider<DoctorAccountManger> accountManagerProvider;
  private final Provider<LoadingDialog> dialogProvider;

  public SendQuestionnareActivityMembersInjector(
      Provider<QuestionnaireSendPresenter> presenterProvider,
      Provider<DoctorAccountManger> accountManagerProvider,
      Provider<LoadingDialog> dialogProvider) {  
    // These asserts run only with assertions enabled. Otherwise a null provider is kept and
    // surfaces later, as a failure at get() during injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
  }

  public static MembersInjector<SendQuestionnareActivity> create(
      Provider<QuestionnaireSendPresenter> presenterProvider,
      Provider<DoctorAccountManger> accountManagerProvider,
      Provider<LoadingDialog> dialogProvider) {
    return new SendQuestionnareActivityMembersInjector(presenterProvider, accountManagerProvider, dialogProvider);
  }

  @Override
  public void injectMembers(SendQuestionnareActivity instance) {
    // A null activity throws NullPointerException before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectActivity(instance, presenterProvider);
    instance.accountManager = accountManagerProvider.get();
    instance.progressDialog = dialogProvider.get();
    // doctorAccount and accountManager both draw on accountManagerProvider through separate get()
    // calls. Whether they share one object depends on that provider's scope.
    instance.doctorAccount = accountManagerProvider.get();
  }
}
