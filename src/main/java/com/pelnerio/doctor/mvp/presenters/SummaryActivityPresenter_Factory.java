/*
 * Dagger factory for SummaryActivityPresenter. get() calls the constructor with a Context from
 * contextProvider, then passes the new instance through the members injector, which sets its
 * @Inject fields, and returns that same instance. Each get() builds a fresh presenter.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SummaryActivityPresenter_Factory implements Factory<SummaryActivityPresenter> {
  private final MembersInjector<SummaryActivityPresenter> summaryActivityPresenterMembersInjector;
  private final Provider<Context> contextProvider;

  public SummaryActivityPresenter_Factory(
      MembersInjector<SummaryActivityPresenter> summaryActivityPresenterMembersInjector,
      Provider<Context> contextProvider) {
    // These asserts only run when assertions are enabled; otherwise a null argument is stored and
    // only shows up as an error inside get().
    assert summaryActivityPresenterMembersInjector != null;
    this.summaryActivityPresenterMembersInjector = summaryActivityPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SummaryActivityPresenter get() {
    return MembersInjectors.injectMembers(
        summaryActivityPresenterMembersInjector,
        new SummaryActivityPresenter(contextProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor, typed as the Factory interface.
   */
  public static Factory<SummaryActivityPresenter> create(
      MembersInjector<SummaryActivityPresenter> summaryActivityPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new SummaryActivityPresenter_Factory(
        summaryActivityPresenterMembersInjector, contextProvider);
  }
}
