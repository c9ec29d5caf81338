/*
 * Dagger factory for GroupPatientPresenter2: it constructs the presenter from the provided context
 * and then applies the members injector, so field injection always follows construction.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

public final class ProfilePresenterProvider implements dagger.internal.Factory<GroupPatientPresenter2> {

  /**
   * This fills the presenter's injected fields and is applied to each new instance that provide
   * builds.
   */
  private final dagger.MembersInjector<GroupPatientPresenter2> membersInjector;

  private final javax.inject.Provider<Context> contextProvider;

  public ProfilePresenterProvider(dagger.MembersInjector<GroupPatientPresenter2> membersInjector,
      javax.inject.Provider<Context> contextProvider) {
    // These null checks run only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static dagger.internal.Factory<GroupPatientPresenter2> create(
      dagger.MembersInjector<GroupPatientPresenter2> membersInjector, javax.inject.Provider<Context> contextProvider) {
    return new ProfilePresenterProvider(membersInjector, contextProvider);
  }

  /**
   * Builds a new presenter from the current context on every call, passes it with membersInjector
   * to dagger.internal.MembersInjectors.injectMembers and returns that result.
   */
  public GroupPatientPresenter2 provide() {
    return dagger.internal.MembersInjectors.injectMembers(membersInjector, new GroupPatientPresenter2(contextProvider.get()));
  }

  /**
   * get simply delegates to provide, so every lookup yields a separate instance.
   */
  @Override public GroupPatientPresenter2 get() {
    return provide();
  }
}
