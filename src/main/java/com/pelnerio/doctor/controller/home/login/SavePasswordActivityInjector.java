/*
 * Injects a SavePasswordActivity with two dependencies only. The ModifyPasswordPresenter provider
 * is passed to MvpActivityInjector and the loadingDialog field is set from its provider. Unlike
 * the other login injectors, there is no account manager to assign.
 */
package com.pelnerio.doctor.controller.home.login;

import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.presenter.ModifyPasswordPresenter;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SavePasswordActivityInjector implements MembersInjector<SavePasswordActivity> {
  private final Provider<ModifyPasswordPresenter> presenterProvider;
  private final Provider<LoadingDialog> dialogProvider;

  public SavePasswordActivityInjector(Provider<ModifyPasswordPresenter> presenterProvider,
      Provider<LoadingDialog> dialogProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
  }

  public static MembersInjector<SavePasswordActivity> create(
      Provider<ModifyPasswordPresenter> presenterProvider,
      Provider<LoadingDialog> dialogProvider) {  
      return new SavePasswordActivityInjector(presenterProvider, dialogProvider);
  }

  @Override
  public void injectMembers(SavePasswordActivity instance) {
    // A null activity is rejected before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectActivity(instance, presenterProvider);
    // get is called on every injection, so which dialog instance the activity holds depends on how
    // the provider is scoped.
    instance.loadingDialog = dialogProvider.get();
  }
}
