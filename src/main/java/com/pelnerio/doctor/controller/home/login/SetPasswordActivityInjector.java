/*
 * Injects a SetPasswordActivity. create stores providers for ModifyPasswordPresenter2,
 * LoadingDialog and DoctorAccountManger. injectMembers routes the presenter provider through
 * MvpActivityInjector before assigning loadingDialog and accountManager from the other two
 * providers.
 */
package com.pelnerio.doctor.controller.home.login;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.presenter.ModifyPasswordPresenter2;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SetPasswordActivityInjector implements MembersInjector<SetPasswordActivity> {
  private final Provider<ModifyPasswordPresenter2> presenterProvider;
  private final Provider<LoadingDialog> dialogProvider;
  private final Provider<DoctorAccountManger> accountManagerProvider;

  public SetPasswordActivityInjector(Provider<ModifyPasswordPresenter2> presenterProvider,
      Provider<LoadingDialog> dialogProvider,
      Provider<DoctorAccountManger> accountManagerProvider) {  
    // With assertions disabled these checks do nothing, so a null provider is kept and only fails
    // on get during injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<SetPasswordActivity> create(
      Provider<ModifyPasswordPresenter2> presenterProvider,
      Provider<LoadingDialog> dialogProvider,
      Provider<DoctorAccountManger> accountManagerProvider) {  
      return new SetPasswordActivityInjector(presenterProvider, dialogProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(SetPasswordActivity instance) {
    // The null check comes first so that no provider is called and no field is written for a
    // missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectActivity(instance, presenterProvider);
    instance.loadingDialog = dialogProvider.get();
    // accountManager is assigned last, so if its provider throws, the presenter step and the
    // dialog have already been applied to the activity.
    instance.accountManager = accountManagerProvider.get();
  }
}
