/*
 * Builds PatientGroupListPresenter instances for Dagger. get constructs one from the Context the
 * provider supplies, runs the members injector on it, and returns that same instance.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ContextPresenterFactory2 implements Factory<PatientGroupListPresenter> {
  private final MembersInjector<PatientGroupListPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  public ContextPresenterFactory2(
      MembersInjector<PatientGroupListPresenter> membersInjector,
      Provider<Context> contextProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null is stored and
    // fails later, inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PatientGroupListPresenter get() {
    // Construction has to come first, since the injector assigns fields on an object that already
    // exists.
    return MembersInjectors.injectMembers(
        membersInjector, new PatientGroupListPresenter(contextProvider.get()));
  }

  public static Factory<PatientGroupListPresenter> create(
      MembersInjector<PatientGroupListPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new ContextPresenterFactory2(membersInjector, contextProvider);
  }
}
