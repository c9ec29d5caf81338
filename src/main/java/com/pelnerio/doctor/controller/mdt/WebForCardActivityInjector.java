/*
 * Sets the accountManager and loadingDialog fields of a WebForCardActivity from its two providers,
 * without any presenter helper. injectMembers delegates to injectActivity, which throws
 * NullPointerException for a null activity before any provider is read.
 */
package com.pelnerio.doctor.controller.mdt;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WebForCardActivityInjector implements MembersInjector<WebForCardActivity> {
  private final Provider<DoctorAccountManger> accountManagerProvider;
  private final Provider<LoadingDialog> dialogProvider;

  public WebForCardActivityInjector(
      Provider<DoctorAccountManger> accountManagerProvider,
      Provider<LoadingDialog> dialogProvider) {
    // Only checked when assertions are enabled; otherwise a null provider reaches get() and throws
    // there.
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
  }

  public static MembersInjector<WebForCardActivity> create(
      Provider<DoctorAccountManger> accountManagerProvider,
      Provider<LoadingDialog> dialogProvider) {
    return new WebForCardActivityInjector(accountManagerProvider, dialogProvider);
  }

  @Override
  public void injectMembers(WebForCardActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(WebForCardActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is read once per injection in this order, so a failure in the first leaves
    // loadingDialog unset.
    instance.accountManager = accountManagerProvider.get();
    instance.loadingDialog = dialogProvider.get();
  }
}
