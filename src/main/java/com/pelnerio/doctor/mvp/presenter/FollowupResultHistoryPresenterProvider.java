/*
 * Dagger factory that builds a FollowupResultHistoryPresenter from a provided Context and then
 * runs the members injector on it, so apiService is set before the instance is returned.
 */
package com.pelnerio.doctor.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FollowupResultHistoryPresenterProvider implements Factory<FollowupResultHistoryPresenter> {
  private final MembersInjector<FollowupResultHistoryPresenter> presenterInjector;
  private final Provider<android.content.Context> contextProvider;

  public FollowupResultHistoryPresenterProvider(
      MembersInjector<FollowupResultHistoryPresenter> presenterInjector,
      Provider<android.content.Context> contextProvider) {
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public FollowupResultHistoryPresenter get() {
    // Construction must come before injection because apiService is a field, not a constructor
    // argument; each get call makes a new presenter.
    return MembersInjectors.injectMembers(presenterInjector, new FollowupResultHistoryPresenter(contextProvider.get()));
  }

  public static Factory<FollowupResultHistoryPresenter> create(
      MembersInjector<FollowupResultHistoryPresenter> presenterInjector,
      Provider<android.content.Context> contextProvider) {
    return new FollowupResultHistoryPresenterProvider(presenterInjector, contextProvider);
  }

}
