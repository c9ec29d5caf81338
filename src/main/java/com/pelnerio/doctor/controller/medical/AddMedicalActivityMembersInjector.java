/*
 * Sets the injected fields of an AddMedicalActivity from three providers held since construction.
 * The constructor and create only store the providers, and nothing is fetched until injectMembers
 * runs. injectMembers then hands the presenter provider to MvpActivityInjector and reads one value
 * each from the dialog and account-manager providers.
 */
package com.pelnerio.doctor.controller.medical;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.presenter.MedicalPresenter;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddMedicalActivityMembersInjector implements
    MembersInjector<AddMedicalActivity> {

  private final Provider<MedicalPresenter> presenterProvider;

  private final Provider<LoadingDialog> dialogProvider;

  private final Provider<DoctorAccountManger> accountManagerProvider;

  public AddMedicalActivityMembersInjector(
      Provider<MedicalPresenter> presenterProvider,
      Provider<LoadingDialog> dialogProvider,
      Provider<DoctorAccountManger> accountManagerProvider) {
    // These null checks are Java asserts, so they run only when assertions are enabled. Otherwise
    // a null provider is stored here and fails only at its get() in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<AddMedicalActivity> create(
      Provider<MedicalPresenter> presenterProvider,
      Provider<LoadingDialog> dialogProvider,
      Provider<DoctorAccountManger> accountManagerProvider) {
    return new AddMedicalActivityMembersInjector(
        presenterProvider, dialogProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(AddMedicalActivity instance) {
    // A null target fails at once with an explicit message, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectActivity(instance, presenterProvider);
    instance.loadingDialog = dialogProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }
}
