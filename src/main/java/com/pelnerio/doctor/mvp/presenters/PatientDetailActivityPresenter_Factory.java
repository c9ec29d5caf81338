/*
 * Creates PatientDetailActivityPresenter instances for Dagger. Each get() builds the presenter
 * from the supplied Context provider, then runs the members injector to fill its @Inject fields.
 * The presenter's injected services are therefore set only after its constructor has returned.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PatientDetailActivityPresenter_Factory implements Factory<PatientDetailActivityPresenter> {
  private final MembersInjector<PatientDetailActivityPresenter> patientDetailActivityPresenterMembersInjector;
  private final Provider<Context> contextProvider;

  /**
   * The asserts reject null dependencies when assertions are enabled; without them, a null would
   * fail only later in get().
   */
  public PatientDetailActivityPresenter_Factory(MembersInjector<PatientDetailActivityPresenter> patientDetailActivityPresenterMembersInjector, Provider<Context> contextProvider) {  
    assert patientDetailActivityPresenterMembersInjector != null;
    this.patientDetailActivityPresenterMembersInjector = patientDetailActivityPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PatientDetailActivityPresenter get() {  
    // Each call creates a new presenter, because nothing here caches the instance.
    return MembersInjectors.injectMembers(
        patientDetailActivityPresenterMembersInjector, new PatientDetailActivityPresenter(contextProvider.get()));
  }

  /**
   * Static entry point that just wraps the two dependencies in a new factory.
   */
  public static Factory<PatientDetailActivityPresenter> create(MembersInjector<PatientDetailActivityPresenter> patientDetailActivityPresenterMembersInjector, Provider<Context> contextProvider) {  
    return new PatientDetailActivityPresenter_Factory(patientDetailActivityPresenterMembersInjector, contextProvider);
  }
}
