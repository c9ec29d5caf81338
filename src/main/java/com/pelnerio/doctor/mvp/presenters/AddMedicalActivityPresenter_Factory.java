/*
 * Builds AddMedicalActivityPresenter for Dagger: get() constructs it with a Context from the
 * provider, then hands it to the members injector, which fills the @Inject fields.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddMedicalActivityPresenter_Factory
    implements Factory<AddMedicalActivityPresenter> {
  private final MembersInjector<AddMedicalActivityPresenter>
      addMedicalActivityPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  public AddMedicalActivityPresenter_Factory(
      MembersInjector<AddMedicalActivityPresenter> addMedicalActivityPresenterMembersInjector,
      Provider<Context> contextProvider) {
    // These assert checks only run when assertions are enabled; otherwise a null argument surfaces
    // later, at get().
    assert addMedicalActivityPresenterMembersInjector != null;
    this.addMedicalActivityPresenterMembersInjector =
        addMedicalActivityPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AddMedicalActivityPresenter get() {
    // Construction comes before member injection, so the injected fields are unset during the
    // constructor; each get() returns a new presenter.
    return MembersInjectors.injectMembers(
        addMedicalActivityPresenterMembersInjector,
        new AddMedicalActivityPresenter(contextProvider.get()));
  }

  public static Factory<AddMedicalActivityPresenter> create(
      MembersInjector<AddMedicalActivityPresenter> addMedicalActivityPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return
        new AddMedicalActivityPresenter_Factory(
            addMedicalActivityPresenterMembersInjector, contextProvider);
  }
}
