/*
 * Dagger members injector for IncomeOrExpensesDetailActivity. It holds a presenter provider and a
 * provider of NewProfitInfoProvider objects. injectMembers rejects a null activity, passes the
 * presenter provider to MvpBaseActivity_MembersInjector, and then stores one value from the second
 * provider in the activity.
 */
package com.pelnerio.doctor.controller.home.myaccount;

import com.pelnerio.doctor.mvp.MvpBaseActivity_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.IncomeOrExpensesDetailActivityPresenter;
import com.pelnerio.doctor.provider.NewProfitInfoProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncomeOrExpensesDetailActivity_MembersInjector implements MembersInjector<IncomeOrExpensesDetailActivity> {
  private final Provider<IncomeOrExpensesDetailActivityPresenter> presenterProvider;
  private final Provider<NewProfitInfoProvider> newProfitInfoProvider;

  public IncomeOrExpensesDetailActivity_MembersInjector(
      Provider<IncomeOrExpensesDetailActivityPresenter> presenterProvider, 
      Provider<NewProfitInfoProvider> newProfitInfoProvider) {
    // Assertions are checked only when enabled at runtime, so these lines do not stop a null
    // provider in a normal run.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert newProfitInfoProvider != null;
    this.newProfitInfoProvider = newProfitInfoProvider;
  }

  public static MembersInjector<IncomeOrExpensesDetailActivity> create(
      Provider<IncomeOrExpensesDetailActivityPresenter> presenterProvider, 
      Provider<NewProfitInfoProvider> newProfitInfoProvider) {
    return new IncomeOrExpensesDetailActivity_MembersInjector(presenterProvider, newProfitInfoProvider);
  }

  @Override
  public void injectMembers(IncomeOrExpensesDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpBaseActivity_MembersInjector.<IncomeOrExpensesDetailActivityPresenter>injectPresenter(instance, presenterProvider);
    // The activity field holds the NewProfitInfoProvider object returned by get(), not the Dagger
    // Provider wrapper, even though both are named newProfitInfoProvider.
    instance.newProfitInfoProvider = newProfitInfoProvider.get();
  }

  /**
   * The parameter here is the Dagger Provider, and each call invokes get() again; a null instance
   * fails at the assignment.
   */
  public static void injectNewProfitInfoProvider(IncomeOrExpensesDetailActivity instance, Provider<NewProfitInfoProvider> newProfitInfoProvider) {
    instance.newProfitInfoProvider = newProfitInfoProvider.get();
  }
}
