/*
 * Supplies FollowupPhoneActivityPresenter instances for dependency injection. get() constructs a
 * new presenter with the Context from mContextProvider. It then passes the presenter to the
 * members injector, which fills apiService and accountManger, so every presenter it returns is
 * fully wired.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FollowupPhoneActivityPresenter_Factory implements Factory<FollowupPhoneActivityPresenter> {
  private final MembersInjector<FollowupPhoneActivityPresenter> followupPhoneActivityPresenterMembersInjector;

  private final Provider<Context> mContextProvider;

  public FollowupPhoneActivityPresenter_Factory(
      MembersInjector<FollowupPhoneActivityPresenter>
          followupPhoneActivityPresenterMembersInjector,
      Provider<Context> mContextProvider) {
    // The asserts reject null collaborators at construction instead of at the first get().
    assert followupPhoneActivityPresenterMembersInjector != null;
    this.followupPhoneActivityPresenterMembersInjector =
        followupPhoneActivityPresenterMembersInjector;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public FollowupPhoneActivityPresenter get() {
    // Construction must come before member injection, because the injected fields belong to an
    // instance that does not exist until the constructor runs.
    return MembersInjectors.injectMembers(
        followupPhoneActivityPresenterMembersInjector,
        new FollowupPhoneActivityPresenter(mContextProvider.get()));
  }

  /**
   * Static entry point that just wraps the constructor with the same two arguments.
   */
  public static Factory<FollowupPhoneActivityPresenter> create(
      MembersInjector<FollowupPhoneActivityPresenter>
          followupPhoneActivityPresenterMembersInjector,
      Provider<Context> mContextProvider) {
    return new FollowupPhoneActivityPresenter_Factory(
        followupPhoneActivityPresenterMembersInjector, mContextProvider);
  }
}
