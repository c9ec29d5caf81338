/*
 * Members injector for SearchPatientActivity. injectActivity rejects a null target and then fills
 * the activity in a fixed order: first the presenter through MvpActivityInjector, then the account
 * manager, then the search-history store. Each value comes from its own provider.
 */
package com.pelnerio.doctor.controller.search;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.presenter.PatientSearchPresenter;
import com.pelnerio.doctor.repository.LegacySearchHistoryStore;

public final class SearchPatientMembersInjector implements MembersInjector<SearchPatientActivity> {
  private final Provider<PatientSearchPresenter> presenterProvider;

  private final Provider<DoctorAccountManger> accountManagerProvider;

  private final Provider<LegacySearchHistoryStore> dataProvider;

  /**
   * The three asserts take effect only when assertions are enabled; otherwise the providers are
   * stored unchecked.
   */
  public SearchPatientMembersInjector(
      Provider<PatientSearchPresenter> presenterProvider,
      Provider<DoctorAccountManger> accountManagerProvider,
      Provider<LegacySearchHistoryStore> dataProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  public static MembersInjector<SearchPatientActivity> create(
      Provider<PatientSearchPresenter> presenterProvider,
      Provider<DoctorAccountManger> accountManagerProvider,
      Provider<LegacySearchHistoryStore> dataProvider) {
    return new SearchPatientMembersInjector(presenterProvider, accountManagerProvider, dataProvider);
  }

  @Override
  public void injectMembers(SearchPatientActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(SearchPatientActivity searchPatientActivity) {
    if (searchPatientActivity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // The presenter is not assigned here: injectPresenter receives the provider itself, so it
      // decides how and when the presenter is obtained.
      MvpActivityInjector.injectPresenter(searchPatientActivity, presenterProvider);
      searchPatientActivity.accountManager = accountManagerProvider.get();
      // The LegacySearchHistoryStore from dataProvider lands in the activity's searchHistory
      // field.
      searchPatientActivity.searchHistory = dataProvider.get();
    }
  }
}
