/*
 * Fills in the dependencies that a Dagger component supplies to a ForgetPasswordActivity. create
 * wraps three providers. injectMembers hands the SMS verification presenter provider to
 * MvpActivityInjector, then assigns a loading dialog and an account manager taken from their
 * providers. This class writes the activity's loadingDialog and accountManager fields directly, so
 * those fields must stay visible within this package.
 */
package com.pelnerio.doctor.controller.home.login;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.presenter.SmsVerifyPresenter;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ForgetPasswordActivityInjector implements MembersInjector<ForgetPasswordActivity> {
  private final Provider<SmsVerifyPresenter> presenterProvider;
  private final Provider<LoadingDialog> dialogProvider;
  private final Provider<DoctorAccountManger> accountManagerProvider;

  public ForgetPasswordActivityInjector(Provider<SmsVerifyPresenter> presenterProvider,
      Provider<LoadingDialog> dialogProvider,
      Provider<DoctorAccountManger> accountManagerProvider) {  
    // These checks run only when assertions are enabled. Otherwise a null provider is stored and
    // only surfaces as a NullPointerException on its first get call in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<ForgetPasswordActivity> create(
      Provider<SmsVerifyPresenter> presenterProvider,
      Provider<LoadingDialog> dialogProvider,
      Provider<DoctorAccountManger> accountManagerProvider) {  
      return new ForgetPasswordActivityInjector(presenterProvider, dialogProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectActivity(instance, presenterProvider);
    instance.loadingDialog = dialogProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }
}
