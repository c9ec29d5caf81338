/*
 * Dagger factory that builds an EditMedicalActivityPresenter: it calls the constructor with a
 * Context from its provider, then runs the members injector to set the injected fields.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditMedicalActivityPresenter_Factory implements Factory<EditMedicalActivityPresenter> {
  private final MembersInjector<EditMedicalActivityPresenter> editMedicalActivityPresenterMembersInjector;
  private final Provider<Context> contextProvider;

  public EditMedicalActivityPresenter_Factory(MembersInjector<EditMedicalActivityPresenter> editMedicalActivityPresenterMembersInjector, Provider<Context> contextProvider) {  
    assert editMedicalActivityPresenterMembersInjector != null;
    this.editMedicalActivityPresenterMembersInjector = editMedicalActivityPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public EditMedicalActivityPresenter get() {  
    // Order matters: the constructor runs before injection, so apiService is still null inside the
    // constructor and is set by the injector before the instance is returned.
    return MembersInjectors.injectMembers(editMedicalActivityPresenterMembersInjector, new EditMedicalActivityPresenter(contextProvider.get()));
  }

  /**
   * Takes the same two arguments as the constructor and wraps them in a new factory.
   */
  public static Factory<EditMedicalActivityPresenter> create(MembersInjector<EditMedicalActivityPresenter> editMedicalActivityPresenterMembersInjector, Provider<Context> contextProvider) {  
      return new EditMedicalActivityPresenter_Factory(editMedicalActivityPresenterMembersInjector, contextProvider);
  }
}
