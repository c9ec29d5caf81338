/*
 * Supplies FollowupStatisticFragmentPresenter objects. get() constructs one from the Context
 * provider, then runs the members injector over it and returns that same object with its injected
 * fields set. Both dependencies are stored at construction and stay fixed for the life of the
 * factory.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FollowupStatisticFragmentPresenter_Factory implements Factory<FollowupStatisticFragmentPresenter> {
  private final MembersInjector<FollowupStatisticFragmentPresenter> followupStatisticFragmentPresenterMembersInjector;
  private final Provider<Context> contextProvider;

  public FollowupStatisticFragmentPresenter_Factory(
      MembersInjector<FollowupStatisticFragmentPresenter> followupStatisticFragmentPresenterMembersInjector, 
      Provider<Context> contextProvider) {
    // Null checks here run only under enabled assertions.
    assert followupStatisticFragmentPresenterMembersInjector != null;
    this.followupStatisticFragmentPresenterMembersInjector = followupStatisticFragmentPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public FollowupStatisticFragmentPresenter get() {
    // The constructor receives only the Context; the API service, account manager and demo data
    // provider fields stay null until injectMembers returns.
    return MembersInjectors.injectMembers(
        followupStatisticFragmentPresenterMembersInjector, 
        new FollowupStatisticFragmentPresenter(contextProvider.get()));
  }

  public static Factory<FollowupStatisticFragmentPresenter> create(
      MembersInjector<FollowupStatisticFragmentPresenter> followupStatisticFragmentPresenterMembersInjector, 
      Provider<Context> contextProvider) {
    return new FollowupStatisticFragmentPresenter_Factory(
        followupStatisticFragmentPresenterMembersInjector, contextProvider);
  }
}
