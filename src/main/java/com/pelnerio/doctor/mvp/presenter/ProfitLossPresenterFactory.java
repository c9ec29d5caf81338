/*
 * Dagger factory for ProfitLossPresenter. Each get() builds a new presenter from the provided
 * Context and then injects its fields through the members injector. create is a static shorthand
 * for the constructor.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ProfitLossPresenterFactory implements Factory<ProfitLossPresenter> {
  private final MembersInjector<ProfitLossPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  public ProfitLossPresenterFactory(
      MembersInjector<ProfitLossPresenter> membersInjector, Provider<Context> contextProvider) {
    // These checks run only when JVM assertions are enabled; otherwise a null provider is stored
    // as is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProfitLossPresenter get() {
    // Construction comes before injection, so the constructor can use only the Context.
    return MembersInjectors.injectMembers(
        membersInjector, new ProfitLossPresenter(contextProvider.get()));
  }

  public static Factory<ProfitLossPresenter> create(
      MembersInjector<ProfitLossPresenter> membersInjector, Provider<Context> contextProvider) {
    return new ProfitLossPresenterFactory(membersInjector, contextProvider);
  }
}
