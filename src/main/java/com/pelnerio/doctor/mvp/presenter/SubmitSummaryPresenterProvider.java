/*
 * Dagger factory that returns a new SubmitSummaryPresenter on every get(). It constructs the
 * presenter with the Context from contextProvider, which that presenter keeps as given, then runs
 * the members injector on that instance before returning it. Nothing is cached between calls.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SubmitSummaryPresenterProvider implements Factory<SubmitSummaryPresenter> {
  private final MembersInjector<SubmitSummaryPresenter> membersInjector;
  private final Provider<Context> contextProvider;

  public SubmitSummaryPresenterProvider(MembersInjector<SubmitSummaryPresenter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public SubmitSummaryPresenter createPresenter() {
    // The same instance is returned once the injector has filled it.
    return MembersInjectors.injectMembers(membersInjector, new SubmitSummaryPresenter(contextProvider.get()));
  }

  @Override public SubmitSummaryPresenter get() {
    return createPresenter();
  }

  public static Factory<SubmitSummaryPresenter> create(MembersInjector<SubmitSummaryPresenter> membersInjector, Provider<Context> contextProvider) {
    return new SubmitSummaryPresenterProvider(membersInjector, contextProvider);
  }
}
