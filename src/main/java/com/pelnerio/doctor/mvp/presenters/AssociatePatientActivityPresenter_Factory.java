/*
 * Builds AssociatePatientActivityPresenter instances for Dagger. get() constructs a new presenter
 * with a Context from contextProvider, then passes it to the members injector to fill its @Inject
 * fields before returning it. create() is a static shortcut to the constructor.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AssociatePatientActivityPresenter_Factory implements Factory<AssociatePatientActivityPresenter> {
  private final MembersInjector<AssociatePatientActivityPresenter>
      associatePatientActivityPresenterMembersInjector;
  private final Provider<Context> contextProvider;

  public AssociatePatientActivityPresenter_Factory(
      MembersInjector<AssociatePatientActivityPresenter>
          associatePatientActivityPresenterMembersInjector,
      Provider<Context> contextProvider) {
    // These asserts run only when assertions are enabled. Without them, a null provider fails
    // later inside get().
    assert associatePatientActivityPresenterMembersInjector != null;
    this.associatePatientActivityPresenterMembersInjector =
        associatePatientActivityPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AssociatePatientActivityPresenter get() {
    // Injection happens after construction, so apiService and doctorAccountManger are still null
    // while the presenter constructor runs.
    return MembersInjectors.injectMembers(
        associatePatientActivityPresenterMembersInjector,
        new AssociatePatientActivityPresenter(contextProvider.get()));
  }

  public static Factory<AssociatePatientActivityPresenter> create(
      MembersInjector<AssociatePatientActivityPresenter>
          associatePatientActivityPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new AssociatePatientActivityPresenter_Factory(
        associatePatientActivityPresenterMembersInjector, contextProvider);
  }
}
