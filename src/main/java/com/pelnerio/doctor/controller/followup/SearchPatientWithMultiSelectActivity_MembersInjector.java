/*
 * Fills the injectable fields of a SearchPatientWithMultiSelectActivity from four Dagger providers
 * held in final fields. The static create factory builds the injector, and the constructor stores
 * the providers. injectMembers rejects a null activity and hands the presenter provider to
 * MvpBaseActivity_MembersInjector.injectPresenter. It then assigns the history provider, account
 * manager and API service by calling get on each provider. The static inject helpers each set one
 * of those fields the same way, so a single dependency can be refilled without the others.
 */
package com.pelnerio.doctor.controller.followup;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpBaseActivity_MembersInjector;
import com.pelnerio.doctor.mvp.core.SimpleRestfulPresenter;
import com.pelnerio.doctor.provider.SearchHistoryProvider;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class SearchPatientWithMultiSelectActivity_MembersInjector
    implements MembersInjector<SearchPatientWithMultiSelectActivity> {
  private final Provider<SimpleRestfulPresenter<List<PatientSimpleInfo>>> presenterProvider;
  private final Provider<SearchHistoryProvider> historyProvider;
  private final Provider<DoctorAccountManger> accountMangerProvider;
  private final Provider<ApiService> apiServiceProvider;

  public SearchPatientWithMultiSelectActivity_MembersInjector(
      Provider<SimpleRestfulPresenter<List<PatientSimpleInfo>>> presenterProvider,
      Provider<SearchHistoryProvider> historyProvider,
      Provider<DoctorAccountManger> accountMangerProvider,
      Provider<ApiService> apiServiceProvider) {
    // These null checks are assert statements, so they only run when the JVM has assertions
    // enabled; otherwise a null provider is stored and fails only when get is called on it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert historyProvider != null;
    this.historyProvider = historyProvider;
    assert accountMangerProvider != null;
    this.accountMangerProvider = accountMangerProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<SearchPatientWithMultiSelectActivity> create(
      Provider<SimpleRestfulPresenter<List<PatientSimpleInfo>>> presenterProvider,
      Provider<SearchHistoryProvider> historyProvider,
      Provider<DoctorAccountManger> accountMangerProvider,
      Provider<ApiService> apiServiceProvider) {
    return new SearchPatientWithMultiSelectActivity_MembersInjector(
        presenterProvider, historyProvider, accountMangerProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(SearchPatientWithMultiSelectActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set through the base activity's injector before the three fields this
    // activity declares are assigned.
    MvpBaseActivity_MembersInjector.injectPresenter(
        instance, presenterProvider);
    // Each get runs at injection time, so the activity keeps whatever instance the provider
    // returns then.
    instance.historyProvider = historyProvider.get();
    instance.accountManger = accountMangerProvider.get();
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectHistoryProvider(
      SearchPatientWithMultiSelectActivity instance,
      Provider<SearchHistoryProvider> historyProvider) {
    instance.historyProvider = historyProvider.get();
  }

  public static void injectAccountManger(
      SearchPatientWithMultiSelectActivity instance,
      Provider<DoctorAccountManger> accountMangerProvider) {
    instance.accountManger = accountMangerProvider.get();
  }

  public static void injectApiService(
      SearchPatientWithMultiSelectActivity instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }
}
