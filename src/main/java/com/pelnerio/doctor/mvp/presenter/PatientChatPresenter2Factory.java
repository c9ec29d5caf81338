/*
 * Builds PatientChatPresenter2 instances for Dagger. Each get call creates a new presenter from
 * the Context the provider returns and runs the members injector on it, so callers receive a
 * presenter whose injected fields are already set.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

public final class PatientChatPresenter2Factory implements dagger.internal.Factory {
  private final dagger.MembersInjector<PatientChatPresenter2> membersInjector;
  private final javax.inject.Provider<Context> contextProvider;

  public PatientChatPresenter2Factory(dagger.MembersInjector<PatientChatPresenter2> membersInjector, javax.inject.Provider<Context> contextProvider) {
    // These asserts check for null arguments only when Java assertions are enabled. Without them,
    // a null is stored unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public PatientChatPresenter2 newPatientChatPresenter2() {
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector, new PatientChatPresenter2(contextProvider.get()));
  }

  public static dagger.internal.Factory<PatientChatPresenter2> create(dagger.MembersInjector<PatientChatPresenter2> membersInjector, javax.inject.Provider<Context> contextProvider) {
    return new PatientChatPresenter2Factory(membersInjector, contextProvider);
  }

  @Override
  public Object get() {
    return newPatientChatPresenter2();
  }
}
