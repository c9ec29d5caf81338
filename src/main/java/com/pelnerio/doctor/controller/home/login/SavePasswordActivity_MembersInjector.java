/*
 * Dagger members injector for SavePasswordActivity that holds two providers: one for the presenter
 * and one for the loading dialog. injectMembers rejects a null activity, passes the presenter
 * provider to the shared MvpBaseActivity_MembersInjector helper, and then writes loadingDialog
 * from a single get() call.
 */
package com.pelnerio.doctor.controller.home.login;

import com.pelnerio.doctor.mvp.MvpBaseActivity_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.SavePasswordActivityPresenter;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SavePasswordActivity_MembersInjector implements MembersInjector<SavePasswordActivity> {
  private final Provider<SavePasswordActivityPresenter> presenterProvider;
  private final Provider<LoadingDialog> loadingDialogProvider;

  public SavePasswordActivity_MembersInjector(
      Provider<SavePasswordActivityPresenter> presenterProvider, 
      Provider<LoadingDialog> loadingDialogProvider) {
    // Assertions are checked only when enabled at runtime, so these lines do not stop a null
    // provider in a normal run.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert loadingDialogProvider != null;
    this.loadingDialogProvider = loadingDialogProvider;
  }

  public static MembersInjector<SavePasswordActivity> create(
      Provider<SavePasswordActivityPresenter> presenterProvider, 
      Provider<LoadingDialog> loadingDialogProvider) {
    return new SavePasswordActivity_MembersInjector(presenterProvider, loadingDialogProvider);
  }

  @Override
  public void injectMembers(SavePasswordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is handled by the shared base-activity helper before the dialog field is set.
    MvpBaseActivity_MembersInjector.<SavePasswordActivityPresenter>injectPresenter(instance, presenterProvider);
    instance.loadingDialog = loadingDialogProvider.get();
  }

  /**
   * Sets loadingDialog alone, calling get() once per invocation; a null instance throws a
   * NullPointerException on the assignment.
   */
  public static void injectLoadingDialog(SavePasswordActivity instance, Provider<LoadingDialog> loadingDialogProvider) {
    instance.loadingDialog = loadingDialogProvider.get();
  }
}
