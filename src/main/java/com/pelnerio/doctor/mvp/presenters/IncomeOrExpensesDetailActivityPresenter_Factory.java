/*
 * Builds IncomeOrExpensesDetailActivityPresenter instances for dependency injection: get() calls
 * the constructor with the Context from contextProvider, then passes the new object to the members
 * injector, which fills its @Inject fields before it is returned.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class IncomeOrExpensesDetailActivityPresenter_Factory implements Factory<IncomeOrExpensesDetailActivityPresenter> {
  private final MembersInjector<IncomeOrExpensesDetailActivityPresenter> incomeOrExpensesDetailActivityPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  public IncomeOrExpensesDetailActivityPresenter_Factory(
      MembersInjector<IncomeOrExpensesDetailActivityPresenter> incomeOrExpensesDetailActivityPresenterMembersInjector,
      Provider<Context> contextProvider) {
    // These are Java assertions, so the null checks run only when assertions are enabled;
    // otherwise a null argument is stored as is.
    assert incomeOrExpensesDetailActivityPresenterMembersInjector != null;
    this.incomeOrExpensesDetailActivityPresenterMembersInjector = incomeOrExpensesDetailActivityPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public IncomeOrExpensesDetailActivityPresenter get() {
    // Each call yields a new presenter, and its fields are injected only after construction, so
    // the constructor must not use them.
    return MembersInjectors.injectMembers(
        incomeOrExpensesDetailActivityPresenterMembersInjector,
        new IncomeOrExpensesDetailActivityPresenter(contextProvider.get()));
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static Factory<IncomeOrExpensesDetailActivityPresenter> create(
      MembersInjector<IncomeOrExpensesDetailActivityPresenter> incomeOrExpensesDetailActivityPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new IncomeOrExpensesDetailActivityPresenter_Factory(
        incomeOrExpensesDetailActivityPresenterMembersInjector, contextProvider);
  }
}
