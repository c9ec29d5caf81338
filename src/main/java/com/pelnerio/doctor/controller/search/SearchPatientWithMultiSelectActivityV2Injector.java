/*
 * Dagger members injector for SearchPatientWithMultiSelectActivityV2. It has the same four
 * dependencies as the non-V2 injector but takes its providers in a different order: presenter,
 * account manager, API service, history store. injectMembers rejects null, hands the presenter
 * provider to MvpActivityInjector, and then assigns the other three fields from one get call each.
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

public final class SearchPatientWithMultiSelectActivityV2Injector
        implements MembersInjector<SearchPatientWithMultiSelectActivityV2> {
  private final Provider<RestfulPresenter<List<PatientSimpleInfo>>> listPresenterProvider;

  private final Provider<DoctorAccountManger> accountManagerProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<LegacySearchHistoryStore> historyStoreProvider;

  /**
   * All four parameters have distinct types, so passing them in the sibling injector's order fails
   * to compile instead of silently mixing them up.
   */
  public SearchPatientWithMultiSelectActivityV2Injector(
      Provider<RestfulPresenter<List<PatientSimpleInfo>>> listPresenterProvider,
      Provider<DoctorAccountManger> accountManagerProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<LegacySearchHistoryStore> historyStoreProvider) {
    // The asserts run only when assertions are enabled; without them a null provider surfaces
    // later, when get is called.
    assert listPresenterProvider != null;
    this.listPresenterProvider = listPresenterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert historyStoreProvider != null;
    this.historyStoreProvider = historyStoreProvider;
  }

  public static MembersInjector<SearchPatientWithMultiSelectActivityV2> create(
      Provider<RestfulPresenter<List<PatientSimpleInfo>>> listPresenterProvider,
      Provider<DoctorAccountManger> accountManagerProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<LegacySearchHistoryStore> historyStoreProvider) {
    return new SearchPatientWithMultiSelectActivityV2Injector(
        listPresenterProvider, accountManagerProvider, apiServiceProvider, historyStoreProvider);
  }

  @Override
  public void injectMembers(SearchPatientWithMultiSelectActivityV2 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is wired before the direct field assignments, as in the other injectors here.
    MvpActivityInjector.injectActivity(instance, listPresenterProvider);
    instance.accountManager = accountManagerProvider.get();
    instance.apiService = apiServiceProvider.get();
    // The history store is assigned last, but no field here depends on another, so the order of
    // these three assignments has no effect.
    instance.historyStore = historyStoreProvider.get();
  }
}
