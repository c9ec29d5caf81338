/*
 * Builds presenter instances for dependency injection. get constructs the presenter with a Context
 * from its provider, then runs the members injector so apiService is set before the instance is
 * returned. create is a static way to build the factory from the same two collaborators.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MedicalDetailActivityPresenter_Factory
    implements Factory<MedicalDetailActivityPresenter> {
  private final MembersInjector<MedicalDetailActivityPresenter>
      medicalDetailActivityPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  public MedicalDetailActivityPresenter_Factory(
      MembersInjector<MedicalDetailActivityPresenter>
          medicalDetailActivityPresenterMembersInjector,
      Provider<Context> contextProvider) {
    // These asserts reject null collaborators only when Java assertions are enabled at runtime.
    assert medicalDetailActivityPresenterMembersInjector != null;
    this.medicalDetailActivityPresenterMembersInjector =
        medicalDetailActivityPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MedicalDetailActivityPresenter get() {
    // Each get call creates a new presenter, and no instance is cached here.
    return MembersInjectors.injectMembers(
        medicalDetailActivityPresenterMembersInjector,
        new MedicalDetailActivityPresenter(contextProvider.get()));
  }

  public static Factory<MedicalDetailActivityPresenter> create(
      MembersInjector<MedicalDetailActivityPresenter>
          medicalDetailActivityPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new MedicalDetailActivityPresenter_Factory(
        medicalDetailActivityPresenterMembersInjector, contextProvider);
  }
}
