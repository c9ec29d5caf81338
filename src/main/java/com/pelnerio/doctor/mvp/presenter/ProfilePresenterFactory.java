/*
 * Supplies FollowupReportPresenter instances for Dagger. Each get() builds a new one from the
 * provided Context, then runs the members injector on it so its injected fields are set before it
 * is returned.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ProfilePresenterFactory implements Factory<FollowupReportPresenter> {
  private final MembersInjector<FollowupReportPresenter> profilePresenterMembersInjector;
  private final Provider<Context> contextProvider;

  public ProfilePresenterFactory(
      MembersInjector<FollowupReportPresenter> profilePresenterMembersInjector,
      Provider<Context> contextProvider) {
    // These asserts are checked only when assertions are enabled; without them, a null provider
    // fails later, inside get().
    assert profilePresenterMembersInjector != null;
    this.profilePresenterMembersInjector = profilePresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public FollowupReportPresenter get() {
    return MembersInjectors.injectMembers(
        profilePresenterMembersInjector, new FollowupReportPresenter(contextProvider.get()));
  }

  public static Factory<FollowupReportPresenter> create(
      MembersInjector<FollowupReportPresenter> profilePresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new ProfilePresenterFactory(profilePresenterMembersInjector, contextProvider);
  }
}
