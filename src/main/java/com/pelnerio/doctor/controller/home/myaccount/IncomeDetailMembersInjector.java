/*
 * Dagger members injector for IncomeOrExpensesDetailActivity. It keeps two providers, and each
 * injectMembers call first hands the presenter provider to MvpActivityInjector, then fills the
 * activity's analytics field from the NewProfitRepository provider.
 */
package com.pelnerio.doctor.controller.home.myaccount;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.presenter.ProfitLossPresenter;
import com.pelnerio.doctor.repository.NewProfitRepository;

public final class IncomeDetailMembersInjector implements MembersInjector<IncomeOrExpensesDetailActivity> {
  private final Provider<ProfitLossPresenter> presenterProvider;
  private final Provider<NewProfitRepository> accountServiceProvider;

  public IncomeDetailMembersInjector(Provider<ProfitLossPresenter> presenterProvider, Provider<NewProfitRepository> accountServiceProvider) {
    // These asserts check only when Java assertions are enabled; otherwise a null provider is
    // stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert accountServiceProvider != null;
    this.accountServiceProvider = accountServiceProvider;
  }

  public static MembersInjector<IncomeOrExpensesDetailActivity> create(Provider<ProfitLossPresenter> presenterProvider, Provider<NewProfitRepository> accountServiceProvider) {
    return new IncomeDetailMembersInjector(presenterProvider, accountServiceProvider);
  }

  @Override
  public void injectMembers(IncomeOrExpensesDetailActivity instance) {
    // A null activity fails here, before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectActivity(instance, presenterProvider);
    // The field is named analytics but receives the NewProfitRepository value, one get() per
    // injection.
    instance.analytics = accountServiceProvider.get();
  }
}
