/*
 * Dagger members injector that sets the account manager, API service and repository fields on a
 * MedicalBookPresenter from their providers. It writes the package-private fields directly, which
 * works because it is in the same package. MedicalBookPresenterFactory calls it right after
 * constructing each presenter.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.repository.DemoDataRepository;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MedicalBookPresenterInjector implements MembersInjector<MedicalBookPresenter> {
  private final Provider<DoctorAccountManger> accountManagerProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<DemoDataRepository> repositoryProvider;

  public MedicalBookPresenterInjector(
      Provider<DoctorAccountManger> accountManagerProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<DemoDataRepository> repositoryProvider) {
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(MedicalBookPresenter instance) {
    // Fails fast on a null instance instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() is called once per injection; whether the same object is returned each
    // time depends on how the binding is scoped.
    instance.accountManager = accountManagerProvider.get();
    instance.apiService = apiServiceProvider.get();
    instance.repository = repositoryProvider.get();
  }

  /**
   * Static shorthand for the constructor, taking the providers in the same order.
   */
  public static MembersInjector<MedicalBookPresenter> create(
      Provider<DoctorAccountManger> accountManagerProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<DemoDataRepository> repositoryProvider) {
    return new MedicalBookPresenterInjector(
        accountManagerProvider, apiServiceProvider, repositoryProvider);
  }
}
