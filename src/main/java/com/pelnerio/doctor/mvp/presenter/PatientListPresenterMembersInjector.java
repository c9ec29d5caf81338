/*
 * Fills the dependency fields of a PatientListPresenter after construction: its ApiService,
 * DoctorAccountManger and DemoDataRepository, each taken from its own Provider.
 * PatientListPresenterFactory builds the presenter first and then passes it here.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.repository.DemoDataRepository;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatientListPresenterMembersInjector implements MembersInjector<PatientListPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<DoctorAccountManger> accountManagerProvider;

  private final Provider<DemoDataRepository> repositoryProvider;

  public PatientListPresenterMembersInjector(
      Provider<ApiService> apiServiceProvider,
      Provider<DoctorAccountManger> accountManagerProvider,
      Provider<DemoDataRepository> repositoryProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(PatientListPresenter instance) {
    // A null instance fails at once with an explicit message, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are queried on every call, so whether presenters share these objects depends
    // on how each provider is scoped.
    instance.apiService = apiServiceProvider.get();
    instance.accountManager = accountManagerProvider.get();
    instance.demoData = repositoryProvider.get();
  }

  public static MembersInjector<PatientListPresenter> create(
      Provider<ApiService> apiServiceProvider,
      Provider<DoctorAccountManger> accountManagerProvider,
      Provider<DemoDataRepository> repositoryProvider) {
    return new PatientListPresenterMembersInjector(apiServiceProvider, accountManagerProvider, repositoryProvider);
  }
}
