/*
 * Fills the three @Inject fields of IncomeOrExpensesDetailActivityPresenter from their providers.
 * injectMembers sets all three together and is what the presenter's factory invokes right after
 * construction; each static inject method sets a single field. The fields are assigned directly,
 * which only works because they are non-private and the injector sits in the same package.
 */
package com.pelnerio.doctor.mvp.presenters;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.provider.NewProfitInfoProvider;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncomeOrExpensesDetailActivityPresenter_MembersInjector
    implements MembersInjector<IncomeOrExpensesDetailActivityPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<DoctorAccountManger> accountMangerProvider;

  private final Provider<NewProfitInfoProvider> mNewProfitInfoProvider;

  public IncomeOrExpensesDetailActivityPresenter_MembersInjector(
      Provider<ApiService> apiServiceProvider,
      Provider<DoctorAccountManger> accountMangerProvider,
      Provider<NewProfitInfoProvider> mNewProfitInfoProvider) {
    // Null checks here are assertions and have no effect unless assertions are enabled.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert accountMangerProvider != null;
    this.accountMangerProvider = accountMangerProvider;
    assert mNewProfitInfoProvider != null;
    this.mNewProfitInfoProvider = mNewProfitInfoProvider;
  }

  public static MembersInjector<IncomeOrExpensesDetailActivityPresenter> create(
      Provider<ApiService> apiServiceProvider,
      Provider<DoctorAccountManger> accountMangerProvider,
      Provider<NewProfitInfoProvider> mNewProfitInfoProvider) {
    return new IncomeOrExpensesDetailActivityPresenter_MembersInjector(
        apiServiceProvider, accountMangerProvider, mNewProfitInfoProvider);
  }

  @Override
  public void injectMembers(IncomeOrExpensesDetailActivityPresenter instance) {
    // Unlike the static methods below, this rejects a null instance with an explicit exception and
    // message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field receives the result of a fresh get() call; whether that is a shared object
    // depends on how the provider is bound.
    instance.apiService = apiServiceProvider.get();
    instance.accountManger = accountMangerProvider.get();
    instance.mNewProfitInfoProvider = mNewProfitInfoProvider.get();
  }

  /**
   * Sets only apiService; a null instance fails with a NullPointerException on the assignment.
   */
  public static void injectApiService(IncomeOrExpensesDetailActivityPresenter instance,
      Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectAccountManger(IncomeOrExpensesDetailActivityPresenter instance,
      Provider<DoctorAccountManger> accountMangerProvider) {
    instance.accountManger = accountMangerProvider.get();
  }

  public static void injectMNewProfitInfoProvider(IncomeOrExpensesDetailActivityPresenter instance,
      Provider<NewProfitInfoProvider> mNewProfitInfoProvider) {
    instance.mNewProfitInfoProvider = mNewProfitInfoProvider.get();
  }
}
