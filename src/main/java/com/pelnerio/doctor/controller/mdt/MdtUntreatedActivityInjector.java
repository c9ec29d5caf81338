/*
 * Sets the two injected fields of an MdtUntreatedActivity, accountManager and dialog, from their
 * providers. Unlike the presenter-based injectors in this package, it calls no MVP helper.
 * injectMembers delegates to injectActivity, which throws NullPointerException for a null activity
 * before reading either provider.
 */
package com.pelnerio.doctor.controller.mdt;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MdtUntreatedActivityInjector implements MembersInjector<MdtUntreatedActivity> {
  private final Provider<DoctorAccountManger> accountManagerProvider;
  private final Provider<LoadingDialog> dialogProvider;

  public MdtUntreatedActivityInjector(
      Provider<DoctorAccountManger> accountManagerProvider,
      Provider<LoadingDialog> dialogProvider) {
    // Enforced only with assertions enabled; otherwise a null provider is stored and throws at
    // get() in injectActivity.
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
  }

  public static MembersInjector<MdtUntreatedActivity> create(
      Provider<DoctorAccountManger> accountManagerProvider,
      Provider<LoadingDialog> dialogProvider) {
    return new MdtUntreatedActivityInjector(accountManagerProvider, dialogProvider);
  }

  @Override
  public void injectMembers(MdtUntreatedActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(MdtUntreatedActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.accountManager = accountManagerProvider.get();
    instance.dialog = dialogProvider.get();
  }
}
