/*
 * Assigns an MdtWebActivity its accountManager and loadingDialog fields from two providers, with
 * no MVP presenter involved. Build it through create or the constructor, then call injectMembers
 * or injectActivity. Both do the same work and throw NullPointerException for a null activity
 * before any provider is read.
 */
package com.pelnerio.doctor.controller.mdt;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MdtWebActivityInjector implements MembersInjector<MdtWebActivity> {
  private final Provider<DoctorAccountManger> accountManagerProvider;
  private final Provider<LoadingDialog> dialogProvider;

  public MdtWebActivityInjector(
      Provider<DoctorAccountManger> accountManagerProvider,
      Provider<LoadingDialog> dialogProvider) {
    // These asserts run only when assertions are enabled.
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
  }

  public static MembersInjector<MdtWebActivity> create(
      Provider<DoctorAccountManger> accountManagerProvider,
      Provider<LoadingDialog> dialogProvider) {
    return new MdtWebActivityInjector(accountManagerProvider, dialogProvider);
  }

  @Override
  public void injectMembers(MdtWebActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(MdtWebActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() runs once per injection; whether the manager or dialog is shared across
    // activities depends on the provider.
    instance.accountManager = accountManagerProvider.get();
    instance.loadingDialog = dialogProvider.get();
  }
}
