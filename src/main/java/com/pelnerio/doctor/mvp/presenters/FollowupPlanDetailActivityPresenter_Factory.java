/*
 * Builds the presenter for Dagger. Each get() constructs a new instance from the provided Context,
 * then passes it to the members injector to fill its injected fields. The static create method
 * wires these two dependencies together.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FollowupPlanDetailActivityPresenter_Factory implements Factory<FollowupPlanDetailActivityPresenter> {
  private final MembersInjector<FollowupPlanDetailActivityPresenter> followupPlanDetailActivityPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  public FollowupPlanDetailActivityPresenter_Factory(
      MembersInjector<FollowupPlanDetailActivityPresenter> followupPlanDetailActivityPresenterMembersInjector, 
      Provider<Context> contextProvider) {
    // These checks only take effect when JVM assertions are enabled.
    assert followupPlanDetailActivityPresenterMembersInjector != null;
    this.followupPlanDetailActivityPresenterMembersInjector = followupPlanDetailActivityPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public FollowupPlanDetailActivityPresenter get() {
    // The constructor runs before field injection, so the injected fields are still null inside
    // the constructor. Each call returns a fresh presenter.
    return MembersInjectors.injectMembers(
        followupPlanDetailActivityPresenterMembersInjector, 
        new FollowupPlanDetailActivityPresenter(contextProvider.get()));
  }

  public static Factory<FollowupPlanDetailActivityPresenter> create(
      MembersInjector<FollowupPlanDetailActivityPresenter> followupPlanDetailActivityPresenterMembersInjector, 
      Provider<Context> contextProvider) {
    return new FollowupPlanDetailActivityPresenter_Factory(followupPlanDetailActivityPresenterMembersInjector, contextProvider);
  }
}
