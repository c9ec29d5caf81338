/*
 * Dagger Factory that constructs an MdtApplyManager from the provided Context and then runs the
 * members injector on it. Each get() therefore returns a new instance with apiService and
 * accountManager already assigned. Both constructor arguments are asserted non-null, which only
 * checks when Java assertions are enabled.
 */
package com.pelnerio.doctor.repository;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class MdtApplyManagerFactory implements Factory<MdtApplyManager> {
  private final MembersInjector<MdtApplyManager> membersInjector;

  private final Provider<Context> contextProvider;

  public MdtApplyManagerFactory(
      MembersInjector<MdtApplyManager> membersInjector,
      Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MdtApplyManager get() {
    // Injection must follow construction because the manager's dependencies are plain field
    // assignments, not constructor parameters.
    return MembersInjectors.injectMembers(membersInjector, new MdtApplyManager(contextProvider.get()));
  }

  public static Factory<MdtApplyManager> create(
      MembersInjector<MdtApplyManager> membersInjector,
      Provider<Context> contextProvider) {
    return new MdtApplyManagerFactory(membersInjector, contextProvider);
  }
}
