/*
 * Dagger provider for PatientListPresenter. get creates a presenter from the provided Context and
 * passes it through the members injector, which sets its service fields before it is returned.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PatientListPresenterFactory implements Factory<PatientListPresenter> {
  private final MembersInjector<PatientListPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  public PatientListPresenterFactory(
      MembersInjector<PatientListPresenter> membersInjector, Provider<Context> contextProvider) {
    // The asserts are checked only when assertions are enabled at runtime, so a null may pass here
    // and fail later in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PatientListPresenter get() {
    // injectMembers returns the instance it was given, now with its fields set.
    return MembersInjectors.injectMembers(
        membersInjector, new PatientListPresenter(contextProvider.get()));
  }

  public static Factory<PatientListPresenter> create(
      MembersInjector<PatientListPresenter> membersInjector, Provider<Context> contextProvider) {
    return new PatientListPresenterFactory(membersInjector, contextProvider);
  }
}
