/*
 * Builds FollowupQuestionnaireActivityPresenter instances in two stages. get() first calls the
 * constructor with a Context taken from mContextProvider, then passes the new object to the
 * members injector so its @Inject fields are filled before the caller receives it. create() and
 * the constructor only store the two dependencies, which stay fixed and are reused for every get()
 * call.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FollowupQuestionnaireActivityPresenter_Factory implements Factory<FollowupQuestionnaireActivityPresenter> {
  private final MembersInjector<FollowupQuestionnaireActivityPresenter> followupQuestionnaireActivityPresenterMembersInjector;
  private final Provider<Context> mContextProvider;

  public FollowupQuestionnaireActivityPresenter_Factory(
      MembersInjector<FollowupQuestionnaireActivityPresenter> followupQuestionnaireActivityPresenterMembersInjector, 
      Provider<Context> mContextProvider) {
    // The asserts reject null dependencies only when assertions are enabled; otherwise a null is
    // stored and fails later inside get().
    assert followupQuestionnaireActivityPresenterMembersInjector != null;
    this.followupQuestionnaireActivityPresenterMembersInjector = followupQuestionnaireActivityPresenterMembersInjector;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public FollowupQuestionnaireActivityPresenter get() {
    // Each call builds a new presenter and pulls a Context from the provider again; nothing is
    // cached here.
    return MembersInjectors.injectMembers(
        followupQuestionnaireActivityPresenterMembersInjector, 
        new FollowupQuestionnaireActivityPresenter(mContextProvider.get()));
  }

  public static Factory<FollowupQuestionnaireActivityPresenter> create(
      MembersInjector<FollowupQuestionnaireActivityPresenter> followupQuestionnaireActivityPresenterMembersInjector, 
      Provider<Context> mContextProvider) {
    return new FollowupQuestionnaireActivityPresenter_Factory(
        followupQuestionnaireActivityPresenterMembersInjector, mContextProvider);
  }
}
