/*
 * Dagger members injector that sets the API service, account manager and repository fields on a
 * ProfitLossPresenter from their providers. It writes the package-private fields directly, which
 * works because it is in the same package. ProfitLossPresenterFactory runs it on each newly
 * constructed presenter.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.repository.NewProfitRepository;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProfitLossPresenterInjector implements MembersInjector<ProfitLossPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<DoctorAccountManger> accountManagerProvider;

  private final Provider<NewProfitRepository> repositoryProvider;

  public ProfitLossPresenterInjector(
      Provider<ApiService> apiServiceProvider,
      Provider<DoctorAccountManger> accountManagerProvider,
      Provider<NewProfitRepository> repositoryProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(ProfitLossPresenter instance) {
    // Fails fast on a null instance instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() is called once per injection; whether the same object is returned each
    // time depends on how the binding is scoped.
    instance.apiService = apiServiceProvider.get();
    instance.accountManager = accountManagerProvider.get();
    instance.repository = repositoryProvider.get();
  }

  /**
   * Static shorthand for the constructor, taking the providers in the same order.
   */
  public static MembersInjector<ProfitLossPresenter> create(
      Provider<ApiService> apiServiceProvider,
      Provider<DoctorAccountManger> accountManagerProvider,
      Provider<NewProfitRepository> repositoryProvider) {
    return new ProfitLossPresenterInjector(
        apiServiceProvider, accountManagerProvider, repositoryProvider);
  }
}
