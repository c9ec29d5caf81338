/*
 * Creates FollowupStatisticalFragmentPresenter instances. get() calls the constructor with a
 * Context from the provider, then runs the members injector over the new object so
 * mDoctorAccountManger is set before the presenter is returned. Both dependencies are stored once
 * and reused for every call.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FollowupStatisticalFragmentPresenter_Factory implements Factory<FollowupStatisticalFragmentPresenter> {
  private final MembersInjector<FollowupStatisticalFragmentPresenter> followupStatisticalFragmentPresenterMembersInjector;
  private final Provider<Context> contextProvider;

  public FollowupStatisticalFragmentPresenter_Factory(
      MembersInjector<FollowupStatisticalFragmentPresenter> followupStatisticalFragmentPresenterMembersInjector, 
      Provider<Context> contextProvider) {
    // These asserts guard against null only when assertions are enabled.
    assert followupStatisticalFragmentPresenterMembersInjector != null;
    this.followupStatisticalFragmentPresenterMembersInjector = followupStatisticalFragmentPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public FollowupStatisticalFragmentPresenter get() {
    // Injection must follow construction: loadUrl reads mDoctorAccountManger, which is null until
    // the members injector has run. Each get() returns a distinct presenter.
    return MembersInjectors.injectMembers(
        followupStatisticalFragmentPresenterMembersInjector, 
        new FollowupStatisticalFragmentPresenter(contextProvider.get()));
  }

  public static Factory<FollowupStatisticalFragmentPresenter> create(
      MembersInjector<FollowupStatisticalFragmentPresenter> followupStatisticalFragmentPresenterMembersInjector, 
      Provider<Context> contextProvider) {
    return new FollowupStatisticalFragmentPresenter_Factory(
        followupStatisticalFragmentPresenterMembersInjector, contextProvider);
  }
}
