/*
 * Creates MatchDoctorActivityPresenter instances for the dependency graph. get() builds a
 * presenter with a context from the provider, then runs the members injector on it, so mApiService
 * is set before the instance is returned.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MatchDoctorActivityPresenter_Factory implements Factory<MatchDoctorActivityPresenter> {
  private final MembersInjector<MatchDoctorActivityPresenter> matchDoctorActivityPresenterMembersInjector;
  private final Provider<Context> contextProvider;

  public MatchDoctorActivityPresenter_Factory(
      MembersInjector<MatchDoctorActivityPresenter> matchDoctorActivityPresenterMembersInjector,
      Provider<Context> contextProvider) {  
    // These asserts fire only when assertions are enabled. Otherwise null arguments are accepted
    // here and fail later, in get().
    assert matchDoctorActivityPresenterMembersInjector != null;
    this.matchDoctorActivityPresenterMembersInjector = matchDoctorActivityPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MatchDoctorActivityPresenter get() {  
    // The constructor runs first and field injection second. A new presenter is built on every
    // call.
    return MembersInjectors.injectMembers(
        matchDoctorActivityPresenterMembersInjector,
        new MatchDoctorActivityPresenter(contextProvider.get()));
  }

  /**
   * Static entry point that wraps the two providers without any other work.
   */
  public static Factory<MatchDoctorActivityPresenter> create(
      MembersInjector<MatchDoctorActivityPresenter> matchDoctorActivityPresenterMembersInjector,
      Provider<Context> contextProvider) {  
    return new MatchDoctorActivityPresenter_Factory(matchDoctorActivityPresenterMembersInjector, contextProvider);
  }
}
