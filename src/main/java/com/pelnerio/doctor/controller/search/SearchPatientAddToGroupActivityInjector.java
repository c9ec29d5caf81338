/*
 * Dagger members injector that fills the fields of SearchPatientAddToGroupActivity. The
 * constructor stores five providers, and injectMembers first lets MvpActivityInjector wire the
 * presenter from its provider. It then assigns the account manager, the legacy search history
 * store, the patient group API and the loading dialog, each from its own provider. These fields
 * stay null until injectMembers has run, so injection has to come before the activity uses any of
 * them.
 */
package com.pelnerio.doctor.controller.search;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.presenter.PatientSearchPresenter;
import com.pelnerio.doctor.repository.LegacySearchHistoryStore;
import com.pelnerio.doctor.repository.PatientGroupApi;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchPatientAddToGroupActivityInjector
        implements MembersInjector<SearchPatientAddToGroupActivity> {
  private final Provider<PatientSearchPresenter> presenterProvider;

  private final Provider<DoctorAccountManger> accountManagerProvider;

  private final Provider<LegacySearchHistoryStore> searchHistoryProvider;

  private final Provider<PatientGroupApi> patientGroupApiProvider;

  private final Provider<LoadingDialog> dialogProvider;

  public SearchPatientAddToGroupActivityInjector(
      Provider<PatientSearchPresenter> presenterProvider,
      Provider<DoctorAccountManger> accountManagerProvider,
      Provider<LegacySearchHistoryStore> searchHistoryProvider,
      Provider<PatientGroupApi> patientGroupApiProvider,
      Provider<LoadingDialog> dialogProvider) {
    // The asserts run only when Java assertions are enabled; otherwise a null provider is accepted
    // here and fails with NullPointerException when injectMembers calls get on it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert searchHistoryProvider != null;
    this.searchHistoryProvider = searchHistoryProvider;
    assert patientGroupApiProvider != null;
    this.patientGroupApiProvider = patientGroupApiProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
  }

  /**
   * Static factory that returns the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<SearchPatientAddToGroupActivity> create(
      Provider<PatientSearchPresenter> presenterProvider,
      Provider<DoctorAccountManger> accountManagerProvider,
      Provider<LegacySearchHistoryStore> searchHistoryProvider,
      Provider<PatientGroupApi> patientGroupApiProvider,
      Provider<LoadingDialog> dialogProvider) {
    return new SearchPatientAddToGroupActivityInjector(
        presenterProvider, accountManagerProvider, searchHistoryProvider, patientGroupApiProvider, dialogProvider);
  }

  @Override
  public void injectMembers(SearchPatientAddToGroupActivity instance) {
    // This fails fast with an explicit message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Presenter wiring is delegated and happens before the plain field assignments below.
    MvpActivityInjector.injectActivity(instance, presenterProvider);
    instance.accountManager = accountManagerProvider.get();
    // Each get is called once per injection, so whether two activities share an instance depends
    // on how the provider is scoped.
    instance.searchHistory = searchHistoryProvider.get();
    instance.patientGroupService = patientGroupApiProvider.get();
    instance.loadingDialog = dialogProvider.get();
  }
}
