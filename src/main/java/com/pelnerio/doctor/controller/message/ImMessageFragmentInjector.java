/*
 * Populates an ImMessageFragment from four Dagger providers. The PatientChatPresenter provider
 * goes to MvpFragmentInjector.injectFragment first; then a LoadingDialog, a DoctorAccountManger
 * and a DemoDataRepository are fetched with get() and stored in loadingDialog, accountManager and
 * genderChecker. Fetching happens on every inject call, so whether the fragment shares instances
 * with others depends on each provider's scope.
 */
package com.pelnerio.doctor.controller.message;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpFragmentInjector;
import com.pelnerio.doctor.mvp.presenter.PatientChatPresenter;
import com.pelnerio.doctor.repository.DemoDataRepository;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

public final class ImMessageFragmentInjector implements MembersInjector {
  private final Provider<PatientChatPresenter> presenterProvider;

  private final Provider<LoadingDialog> dialogProvider;

  private final Provider<DoctorAccountManger> accountManagerProvider;

  private final Provider<DemoDataRepository> demoDataRepositoryProvider;

  public ImMessageFragmentInjector(Provider<PatientChatPresenter> presenterProvider,
      Provider<LoadingDialog> dialogProvider, Provider<DoctorAccountManger> accountManagerProvider,
      Provider<DemoDataRepository> demoDataRepositoryProvider) {
    // The asserts run only with assertions enabled; a null provider otherwise fails at get()
    // inside inject.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert demoDataRepositoryProvider != null;
    this.demoDataRepositoryProvider = demoDataRepositoryProvider;
  }

  public static MembersInjector<ImMessageFragment> create(
      Provider<PatientChatPresenter> presenterProvider, Provider<LoadingDialog> dialogProvider,
      Provider<DoctorAccountManger> accountManagerProvider,
      Provider<DemoDataRepository> demoDataRepositoryProvider) {
    return new ImMessageFragmentInjector(presenterProvider, dialogProvider, accountManagerProvider, demoDataRepositoryProvider);}

  public void inject(ImMessageFragment instance) {
    // Rejects null up front, so no provider is queried for a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentInjector.injectFragment(instance, presenterProvider);
    instance.loadingDialog = dialogProvider.get();
    instance.accountManager = accountManagerProvider.get();
    // The DemoDataRepository is stored in the field named genderChecker.
    instance.genderChecker = demoDataRepositoryProvider.get();
  }

  @Override
  public void injectMembers(Object instance) {
    // Raw-type entry point; any argument that is not an ImMessageFragment throws
    // ClassCastException.
    inject((ImMessageFragment) instance);
  }
}
