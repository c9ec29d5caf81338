/*
 * Dagger Factory whose get() builds an Authenticator from a provided Context and then runs a
 * members injector on it. Each call therefore returns an object that is both constructed and
 * field-injected.
 */
package com.pelnerio.doctor.account;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class Authenticator_Factory implements Factory<Authenticator> {
  private final MembersInjector<Authenticator> authenticatorMembersInjector;
  private final Provider<Context> contextProvider;

  public Authenticator_Factory(
      MembersInjector<Authenticator> authenticatorMembersInjector,
      Provider<Context> contextProvider) {
    assert authenticatorMembersInjector != null;
    this.authenticatorMembersInjector = authenticatorMembersInjector;
    assert contextProvider != null;
    // Both providers are stored and only read inside get(), so no Context is fetched until an
    // Authenticator is requested.
    this.contextProvider = contextProvider;
  }

  @Override
  public Authenticator get() {
    // Construction comes before injection: the Context goes to the constructor, then
    // MembersInjectors.injectMembers sets the fields and returns that same object.
    return MembersInjectors.injectMembers(authenticatorMembersInjector, new Authenticator(contextProvider.get()));
  }

  /**
   * Static entry point that just calls the constructor with the same two arguments.
   */
  public static Factory<Authenticator> create(
      MembersInjector<Authenticator> authenticatorMembersInjector,
      Provider<Context> contextProvider) {
    return new Authenticator_Factory(authenticatorMembersInjector, contextProvider);
  }
}
