/*
 * Injects a PasswordLoginActivity for Dagger. The LoginPresenter2 provider goes to
 * MvpActivityInjector, and then the loadingDialog and accountManager fields receive whatever their
 * providers return at that moment. Both fields are assigned directly, so they cannot be private in
 * the activity.
 */
package com.pelnerio.doctor.controller.home.login;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.presenter.LoginPresenter2;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PasswordLoginActivityInjector implements MembersInjector<PasswordLoginActivity> {
  private final Provider<LoginPresenter2> presenterProvider;
  private final Provider<LoadingDialog> dialogProvider;
  private final Provider<DoctorAccountManger> accountManagerProvider;

  public PasswordLoginActivityInjector(Provider<LoginPresenter2> presenterProvider,
      Provider<LoadingDialog> dialogProvider,
      Provider<DoctorAccountManger> accountManagerProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<PasswordLoginActivity> create(
      Provider<LoginPresenter2> presenterProvider,
      Provider<LoadingDialog> dialogProvider,
      Provider<DoctorAccountManger> accountManagerProvider) {  
      return new PasswordLoginActivityInjector(presenterProvider, dialogProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(PasswordLoginActivity instance) {
    // A null target is rejected before any provider is touched, so no get call happens and no
    // field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injectMembers call asks both field providers again. Whether the activity gets a shared
    // or a new dialog and manager therefore depends on how those providers are scoped.
    MvpActivityInjector.injectActivity(instance, presenterProvider);
    instance.loadingDialog = dialogProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }
}
