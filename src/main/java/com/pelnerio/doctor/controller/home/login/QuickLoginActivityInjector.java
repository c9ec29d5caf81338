/*
 * Injects a QuickLoginActivity. The constructor, reached through create, keeps the LoginPresenter,
 * LoadingDialog and DoctorAccountManger providers. injectMembers passes the presenter provider to
 * MvpActivityInjector and then fills loadingDialog and accountManager by calling get on the other
 * two.
 */
package com.pelnerio.doctor.controller.home.login;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.presenter.LoginPresenter;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class QuickLoginActivityInjector implements MembersInjector<QuickLoginActivity> {
  private final Provider<LoginPresenter> presenterProvider;
  private final Provider<LoadingDialog> dialogProvider;
  private final Provider<DoctorAccountManger> accountManagerProvider;

  public QuickLoginActivityInjector(Provider<LoginPresenter> presenterProvider,
      Provider<LoadingDialog> dialogProvider,
      Provider<DoctorAccountManger> accountManagerProvider) {  
    // When assertions are off, a null provider passes here silently and only fails later, inside
    // injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<QuickLoginActivity> create(
      Provider<LoginPresenter> presenterProvider,
      Provider<LoadingDialog> dialogProvider,
      Provider<DoctorAccountManger> accountManagerProvider) {  
      return new QuickLoginActivityInjector(presenterProvider, dialogProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(QuickLoginActivity instance) {
    // Injecting into null throws at once with a descriptive message, before the presenter step or
    // any field assignment runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectActivity(instance, presenterProvider);
    instance.loadingDialog = dialogProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }
}
