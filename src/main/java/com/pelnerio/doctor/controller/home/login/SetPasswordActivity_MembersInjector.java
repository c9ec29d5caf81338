/*
 * Dagger members injector for SetPasswordActivity. It keeps providers for the presenter, the
 * loading dialog and the account manager, all supplied once through the constructor or create. On
 * each injectMembers call it rejects a null activity, delegates the presenter to
 * MvpBaseActivity_MembersInjector, and then assigns loadingDialog and accountManger, each from one
 * get() call. The static helpers set one of the last two fields on their own.
 */
package com.pelnerio.doctor.controller.home.login;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpBaseActivity_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.SetPasswordActivityPresenter;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPasswordActivity_MembersInjector implements MembersInjector<SetPasswordActivity> {
  private final Provider<SetPasswordActivityPresenter> presenterProvider;
  private final Provider<LoadingDialog> loadingDialogProvider;
  private final Provider<DoctorAccountManger> accountMangerProvider;

  public SetPasswordActivity_MembersInjector(
      Provider<SetPasswordActivityPresenter> presenterProvider, 
      Provider<LoadingDialog> loadingDialogProvider, 
      Provider<DoctorAccountManger> accountMangerProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // causes a NullPointerException at its first get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert loadingDialogProvider != null;
    this.loadingDialogProvider = loadingDialogProvider;
    assert accountMangerProvider != null;
    this.accountMangerProvider = accountMangerProvider;
  }

  public static MembersInjector<SetPasswordActivity> create(
      Provider<SetPasswordActivityPresenter> presenterProvider, 
      Provider<LoadingDialog> loadingDialogProvider, 
      Provider<DoctorAccountManger> accountMangerProvider) {
    return new SetPasswordActivity_MembersInjector(presenterProvider, loadingDialogProvider, accountMangerProvider);
  }

  @Override
  public void injectMembers(SetPasswordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter provider is handed over unchanged, so the helper decides when get() is called;
    // both direct field writes come after it.
    MvpBaseActivity_MembersInjector.<SetPasswordActivityPresenter>injectPresenter(instance, presenterProvider);
    instance.loadingDialog = loadingDialogProvider.get();
    instance.accountManger = accountMangerProvider.get();
  }

  /**
   * Calls get() on every invocation, so a second call may replace the dialog already held by the
   * activity.
   */
  public static void injectLoadingDialog(SetPasswordActivity instance, Provider<LoadingDialog> loadingDialogProvider) {
    instance.loadingDialog = loadingDialogProvider.get();
  }

  /**
   * Writes the field spelled accountManger on the activity and does not null-check the instance.
   */
  public static void injectAccountManger(SetPasswordActivity instance, Provider<DoctorAccountManger> accountMangerProvider) {
    instance.accountManger = accountMangerProvider.get();
  }
}
