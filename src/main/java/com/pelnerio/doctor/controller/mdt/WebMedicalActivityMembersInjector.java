/*
 * Injects the web medical activity with an account manager and a loading dialog, each pulled from
 * its provider and written directly to the activity's fields. Unlike the other activity injectors
 * here, it takes no presenter provider and does not go through MvpActivityInjector.
 */
package com.pelnerio.doctor.controller.mdt;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WebMedicalActivityMembersInjector implements MembersInjector<MdtFromWebMedicalActivity> {
  private final Provider<DoctorAccountManger> accountManagerProvider;
  private final Provider<LoadingDialog> dialogProvider;

  public WebMedicalActivityMembersInjector(Provider<DoctorAccountManger> accountManagerProvider, Provider<LoadingDialog> dialogProvider) {
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
  }

  public static MembersInjector<MdtFromWebMedicalActivity> create(Provider<DoctorAccountManger> accountManagerProvider, Provider<LoadingDialog> dialogProvider) {
    return new WebMedicalActivityMembersInjector(accountManagerProvider, dialogProvider);
  }

  @Override
  public void injectMembers(MdtFromWebMedicalActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The account manager is assigned before the dialog, and both happen only after the null check
    // passes.
    instance.accountManager = accountManagerProvider.get();
    instance.dialog = dialogProvider.get();
  }
}
