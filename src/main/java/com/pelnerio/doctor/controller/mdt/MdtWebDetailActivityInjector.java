/*
 * Gives an MdtWebDetailActivity its accountManager and loadingDialog from the two providers it was
 * built with; no presenter helper is called. injectMembers forwards to injectActivity, which
 * checks for a null activity first, so neither provider is read for a null target.
 */
package com.pelnerio.doctor.controller.mdt;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MdtWebDetailActivityInjector implements MembersInjector<MdtWebDetailActivity> {
  private final Provider<DoctorAccountManger> accountManagerProvider;
  private final Provider<LoadingDialog> dialogProvider;

  public MdtWebDetailActivityInjector(
      Provider<DoctorAccountManger> accountManagerProvider,
      Provider<LoadingDialog> dialogProvider) {
    // Asserts are skipped unless enabled, which leaves a null provider to fail at get().
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
  }

  public static MembersInjector<MdtWebDetailActivity> create(
      Provider<DoctorAccountManger> accountManagerProvider,
      Provider<LoadingDialog> dialogProvider) {
    return new MdtWebDetailActivityInjector(accountManagerProvider, dialogProvider);
  }

  @Override
  public void injectMembers(MdtWebDetailActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(MdtWebDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.accountManager = accountManagerProvider.get();
    // The manager is assigned before the dialog; if the manager provider throws, loadingDialog
    // stays unset.
    instance.loadingDialog = dialogProvider.get();
  }
}
