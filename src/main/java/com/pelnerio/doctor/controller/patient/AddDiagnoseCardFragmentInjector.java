/*
 * Turns a View click into a call to the held AddPatientFragment's onAddClick, passing the clicked
 * view through unchanged; instances come only from create, since the constructor is private.
 */
package com.pelnerio.doctor.controller.patient;

import com.pelnerio.doctor.repository.DiseaseCallback;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

public final class AddDiagnoseCardFragmentInjector implements dagger.MembersInjector<AddDiagnoseCardFragment> {
  private final javax.inject.Provider<DiseaseCallback> dataLoaderProvider;
  private final javax.inject.Provider<LoadingDialog> dialogProvider;

  public AddDiagnoseCardFragmentInjector(javax.inject.Provider<DiseaseCallback> dataLoaderProvider, javax.inject.Provider<LoadingDialog> dialogProvider) {
    // These assert checks run only when Java assertions are enabled at runtime; otherwise a null
    // provider is stored here and fails only as a NullPointerException at its get() during
    // injection.
    assert dataLoaderProvider != null;
    this.dataLoaderProvider = dataLoaderProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
  }

  public static dagger.MembersInjector<AddDiagnoseCardFragment> create(javax.inject.Provider<DiseaseCallback> dataLoaderProvider, javax.inject.Provider<LoadingDialog> dialogProvider) {
    return new AddDiagnoseCardFragmentInjector(dataLoaderProvider, dialogProvider);
  }

  @Override
  public void injectMembers(AddDiagnoseCardFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(AddDiagnoseCardFragment instance) {
    // The null check comes before any provider is touched, so a null target never triggers a
    // get().
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // dataLoader takes the DiseaseCallback from dataLoaderProvider. If this get() throws,
    // loadingDialog is never assigned.
    instance.dataLoader = this.dataLoaderProvider.get();
    instance.loadingDialog = this.dialogProvider.get();
  }
}
