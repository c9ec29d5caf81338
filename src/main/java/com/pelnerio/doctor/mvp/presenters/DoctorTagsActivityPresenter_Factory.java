/*
 * Creates DoctorTagsActivityPresenter for Dagger. get() builds a new presenter from
 * contextProvider and passes it through the members injector to fill its @Inject fields before
 * returning it.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DoctorTagsActivityPresenter_Factory
    implements Factory<DoctorTagsActivityPresenter> {
  private final MembersInjector<DoctorTagsActivityPresenter> doctorTagsActivityPresenterMembersInjector;
  private final Provider<Context> contextProvider;

  public DoctorTagsActivityPresenter_Factory(
      MembersInjector<DoctorTagsActivityPresenter> doctorTagsActivityPresenterMembersInjector,
      Provider<Context> contextProvider) {
    // Asserts are checked only when assertions are enabled. Without them, a null contextProvider
    // fails on the first get().
    assert doctorTagsActivityPresenterMembersInjector != null;
    this.doctorTagsActivityPresenterMembersInjector = doctorTagsActivityPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DoctorTagsActivityPresenter get() {
    // Each call constructs a separate presenter and injects it before anyone else can use it.
    return MembersInjectors.injectMembers(
        doctorTagsActivityPresenterMembersInjector,
        new DoctorTagsActivityPresenter(contextProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor, taking the same two arguments.
   */
  public static Factory<DoctorTagsActivityPresenter> create(
      MembersInjector<DoctorTagsActivityPresenter> doctorTagsActivityPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new DoctorTagsActivityPresenter_Factory(
        doctorTagsActivityPresenterMembersInjector, contextProvider);
  }
}
