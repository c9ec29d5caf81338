/*
 * Fills the injected fields of a New_MedicalBookFragment. The constructor and create only store
 * the four providers. When injectMembers runs, the presenter provider goes first to
 * MvpFragmentInjector.injectFragment, and then one get() each supplies the repository, the loading
 * dialog and the account manager, in that order.
 */
package com.pelnerio.doctor.controller.medical;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpFragmentInjector;
import com.pelnerio.doctor.mvp.presenter.MedicalRecordPresenter2;
import com.pelnerio.doctor.repository.DemoDataRepository;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills New_MedicalBookFragment's fields from four providers. dataProvider feeds
 * demoDataRepository and dialogProvider feeds loadingDialog.
 */
public final class MedicalBookFragmentMembersInjector implements
    MembersInjector<New_MedicalBookFragment> {

  private final Provider<MedicalRecordPresenter2> presenterProvider;

  private final Provider<DemoDataRepository> dataProvider;

  private final Provider<LoadingDialog> dialogProvider;

  private final Provider<DoctorAccountManger> accountManagerProvider;

  public MedicalBookFragmentMembersInjector(
      Provider<MedicalRecordPresenter2> presenterProvider,
      Provider<DemoDataRepository> dataProvider,
      Provider<LoadingDialog> dialogProvider,
      Provider<DoctorAccountManger> accountManagerProvider) {
    // These null checks are Java asserts, so they run only when assertions are enabled. Otherwise
    // a null provider is stored here and fails only at its get() in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<New_MedicalBookFragment> create(
      Provider<MedicalRecordPresenter2> presenterProvider,
      Provider<DemoDataRepository> dataProvider,
      Provider<LoadingDialog> dialogProvider,
      Provider<DoctorAccountManger> accountManagerProvider) {
    return new MedicalBookFragmentMembersInjector(
        presenterProvider, dataProvider, dialogProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(New_MedicalBookFragment instance) {
    // A null target fails at once with an explicit message, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter step runs before the plain field assignments, and it receives the provider
    // itself rather than a value taken from it.
    MvpFragmentInjector.injectFragment(instance, presenterProvider);
    instance.demoDataRepository = dataProvider.get();
    instance.loadingDialog = dialogProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }
}
