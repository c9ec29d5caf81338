/*
 * Produces a ready presenter. get() builds a new instance from the context provider, then fills
 * its injected fields through the members injector and returns that same instance. Each get() call
 * creates a new presenter.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MedicalBookActivityPresenter_Factory implements Factory<MedicalBookActivityPresenter> {
  private final MembersInjector<MedicalBookActivityPresenter> medicalBookActivityPresenterMembersInjector;
  private final Provider<Context> contextProvider;

  public MedicalBookActivityPresenter_Factory(
      MembersInjector<MedicalBookActivityPresenter> medicalBookActivityPresenterMembersInjector, Provider<Context> contextProvider) {  
    // The assert checks only run when Java assertions are enabled.
    assert medicalBookActivityPresenterMembersInjector != null;
    this.medicalBookActivityPresenterMembersInjector = medicalBookActivityPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MedicalBookActivityPresenter get() {  
    // The constructor runs before the fields are filled, so the constructor cannot use the account
    // manager, API service or demo provider.
    return MembersInjectors.injectMembers(
        medicalBookActivityPresenterMembersInjector, 
        new MedicalBookActivityPresenter(contextProvider.get()));
  }

  /**
   * Static entry point that wraps the injector and context provider in a factory.
   */
  public static Factory<MedicalBookActivityPresenter> create(
      MembersInjector<MedicalBookActivityPresenter> medicalBookActivityPresenterMembersInjector, Provider<Context> contextProvider) {  
    return new MedicalBookActivityPresenter_Factory(medicalBookActivityPresenterMembersInjector, contextProvider);
  }
}
