/*
 * Fills the injectable fields of a CustomGroupListFragment from four providers held since
 * construction. create and the constructor only store the providers, and nothing is fetched until
 * injectMembers runs. injectMembers first hands the presenter provider to MvpFragmentInjector,
 * then sets the loading dialog, group API and account manager fields from one get() call each.
 */
package com.pelnerio.doctor.controller.patient;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpFragmentInjector;
import com.pelnerio.doctor.mvp.presenter.ProfilePresenter;
import com.pelnerio.doctor.repository.PatientGroupApi;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CustomGroupListFragmentMembersInjector implements MembersInjector<CustomGroupListFragment> {
  private final Provider<ProfilePresenter> presenterProvider;

  private final Provider<LoadingDialog> dialogProvider;

  private final Provider<PatientGroupApi> helperProvider;

  private final Provider<DoctorAccountManger> accountProvider;

  public CustomGroupListFragmentMembersInjector(
      Provider<ProfilePresenter> presenterProvider,
      Provider<LoadingDialog> dialogProvider,
      Provider<PatientGroupApi> helperProvider,
      Provider<DoctorAccountManger> accountProvider) {
    // These asserts check for null only when Java assertions are enabled; otherwise a null
    // provider is stored and fails as a NullPointerException on get() inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
  }

  public static MembersInjector<CustomGroupListFragment> create(
      Provider<ProfilePresenter> presenterProvider,
      Provider<LoadingDialog> dialogProvider,
      Provider<PatientGroupApi> helperProvider,
      Provider<DoctorAccountManger> accountProvider) {
    return new CustomGroupListFragmentMembersInjector(presenterProvider, dialogProvider, helperProvider, accountProvider);
  }

  @Override
  public void injectMembers(CustomGroupListFragment instance) {
    // A null target fails fast here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentInjector.injectPresenter(instance, presenterProvider);
    instance.loadingDialog = dialogProvider.get();
    instance.patientGroupApi = helperProvider.get();
    instance.accountManager = accountProvider.get();
  }
}
