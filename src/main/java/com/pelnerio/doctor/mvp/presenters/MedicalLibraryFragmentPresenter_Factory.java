/*
 * Builds the presenter for Dagger: get() calls the constructor with a context from the provider,
 * then fills the injected fields through the members injector. Those fields are therefore still
 * unset while the constructor runs. Each get() call returns a new presenter.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MedicalLibraryFragmentPresenter_Factory implements Factory<MedicalLibraryFragmentPresenter> {
  private final MembersInjector<MedicalLibraryFragmentPresenter> medicalLibraryFragmentPresenterMembersInjector;
  private final Provider<Context> contextProvider;

  /**
   * These null checks run only when Java assertions are enabled.
   */
  public MedicalLibraryFragmentPresenter_Factory(MembersInjector<MedicalLibraryFragmentPresenter> medicalLibraryFragmentPresenterMembersInjector, Provider<Context> contextProvider) {  
    assert medicalLibraryFragmentPresenterMembersInjector != null;
    this.medicalLibraryFragmentPresenterMembersInjector = medicalLibraryFragmentPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MedicalLibraryFragmentPresenter get() {  
    return MembersInjectors.injectMembers(medicalLibraryFragmentPresenterMembersInjector, new MedicalLibraryFragmentPresenter(contextProvider.get()));
  }

  /**
   * Static creator, equivalent to calling the constructor with the same arguments.
   */
  public static Factory<MedicalLibraryFragmentPresenter> create(MembersInjector<MedicalLibraryFragmentPresenter> medicalLibraryFragmentPresenterMembersInjector, Provider<Context> contextProvider) {  
    return new MedicalLibraryFragmentPresenter_Factory(medicalLibraryFragmentPresenterMembersInjector, contextProvider);
  }
}
