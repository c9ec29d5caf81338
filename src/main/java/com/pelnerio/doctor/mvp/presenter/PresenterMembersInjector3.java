package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.repository.DemoDataRepository;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the doctorAccountManager, doctorRepository and apiService fields of a
 * PatientGroupListPresenter, each from its own Provider, after construction.
 * ContextPresenterFactory2 builds the presenter first and then applies an injector of this type.
 */
public final class PresenterMembersInjector3
    implements MembersInjector<PatientGroupListPresenter> {
  private final Provider<DoctorAccountManger> accountManagerProvider;

  private final Provider<DemoDataRepository> repositoryProvider;

  private final Provider<ApiService> apiServiceProvider;

  public PresenterMembersInjector3(
      Provider<DoctorAccountManger> accountManagerProvider,
      Provider<DemoDataRepository> repositoryProvider,
      Provider<ApiService> apiServiceProvider) {
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public void injectMembers(PatientGroupListPresenter instance) {
    // Rejects a null instance with an explicit message before touching any provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are queried on every injection, so whether objects are shared depends on how each
    // is scoped.
    instance.doctorAccountManager = accountManagerProvider.get();
    instance.doctorRepository = repositoryProvider.get();
    instance.apiService = apiServiceProvider.get();
  }

  public static MembersInjector<PatientGroupListPresenter> create(
      Provider<DoctorAccountManger> accountManagerProvider,
      Provider<DemoDataRepository> repositoryProvider,
      Provider<ApiService> apiServiceProvider) {
    return new PresenterMembersInjector3(
        accountManagerProvider, repositoryProvider, apiServiceProvider);
  }
}
