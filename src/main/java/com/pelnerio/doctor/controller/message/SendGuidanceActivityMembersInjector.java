/*
 * Fills the injectable fields of a SendGuidanceActivity from three providers kept since
 * construction. injectMembers first hands the activity and the presenter provider to
 * MvpActivityInjector.injectActivity. It then sets accountManager, loadingDialog and
 * doctorAccount, each from its own get() call. create is a static shortcut that returns the same
 * kind of object as the public constructor.
 */
package com.pelnerio.doctor.controller.message;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.presenter.ArticleSendPresenter;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

public final class SendGuidanceActivityMembersInjector implements MembersInjector<SendGuidanceActivity> {
  private final Provider<ArticleSendPresenter> presenterProvider;
  private final Provider<DoctorAccountManger> accountManagerProvider;
  private final Provider<LoadingDialog> dialogProvider;

  public SendGuidanceActivityMembersInjector(
      Provider<ArticleSendPresenter> presenterProvider,
      Provider<DoctorAccountManger> accountManagerProvider,
      Provider<LoadingDialog> dialogProvider) {  
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored as
    // is and fails later, at its first get() inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
  }

  public static MembersInjector<SendGuidanceActivity> create(
      Provider<ArticleSendPresenter> presenterProvider,
      Provider<DoctorAccountManger> accountManagerProvider,
      Provider<LoadingDialog> dialogProvider) {
    return new SendGuidanceActivityMembersInjector(presenterProvider, accountManagerProvider, dialogProvider);
  }

  @Override
  public void injectMembers(SendGuidanceActivity instance) {
    // A null activity fails fast here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectActivity(instance, presenterProvider);
    instance.accountManager = accountManagerProvider.get();
    instance.loadingDialog = dialogProvider.get();
    // accountManager and doctorAccount both come from accountManagerProvider, but through two
    // separate get() calls. Whether they end up holding the same object depends on that provider's
    // scope.
    instance.doctorAccount = accountManagerProvider.get();
  }
}
