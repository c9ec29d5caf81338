/*
 * Dagger members injector for SearchPatientWithMultiSelectActivity. It keeps the four providers
 * given to its constructor or to create, and injectMembers uses them to fill the activity. The
 * patient-list presenter is wired through MvpActivityInjector, and then the history store, account
 * manager and API service are assigned directly from their providers. Passing null to
 * injectMembers throws NullPointerException before any field is touched.
 */
package com.pelnerio.doctor.controller.search;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.core.RestfulPresenter;
import com.pelnerio.doctor.repository.LegacySearchHistoryStore;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

import dagger.MembersInjector;
import javax.inject.Provider;

import java.util.List;

public final class SearchPatientWithMultiSelectActivityInjector
        implements MembersInjector<SearchPatientWithMultiSelectActivity> {
  /**
   * This supplies a presenter whose result type is a list of PatientSimpleInfo.
   */
  private final Provider<RestfulPresenter<List<PatientSimpleInfo>>> listPresenterProvider;

  private final Provider<LegacySearchHistoryStore> historyStoreProvider;

  private final Provider<DoctorAccountManger> accountManagerProvider;

  private final Provider<ApiService> apiServiceProvider;

  public SearchPatientWithMultiSelectActivityInjector(
      Provider<RestfulPresenter<List<PatientSimpleInfo>>> listPresenterProvider,
      Provider<LegacySearchHistoryStore> historyStoreProvider,
      Provider<DoctorAccountManger> accountManagerProvider,
      Provider<ApiService> apiServiceProvider) {
    // The null checks take effect only when assertions are enabled at runtime.
    assert listPresenterProvider != null;
    this.listPresenterProvider = listPresenterProvider;
    assert historyStoreProvider != null;
    this.historyStoreProvider = historyStoreProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<SearchPatientWithMultiSelectActivity> create(
      Provider<RestfulPresenter<List<PatientSimpleInfo>>> listPresenterProvider,
      Provider<LegacySearchHistoryStore> historyStoreProvider,
      Provider<DoctorAccountManger> accountManagerProvider,
      Provider<ApiService> apiServiceProvider) {
    return new SearchPatientWithMultiSelectActivityInjector(
        listPresenterProvider, historyStoreProvider, accountManagerProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(SearchPatientWithMultiSelectActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is wired first, and each of the three fields below then gets the value from
    // one get call on its provider.
    MvpActivityInjector.injectActivity(instance, listPresenterProvider);
    instance.historyStore = historyStoreProvider.get();
    instance.accountManager = accountManagerProvider.get();
    // A new injection calls get again, so the activity receives whatever the provider yields at
    // that moment.
    instance.apiService = apiServiceProvider.get();
  }
}
