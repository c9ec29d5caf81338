/*
 * Supplies an AddDiagnoseCardFragment with its disease data manager and loading dialog through
 * Dagger's MembersInjector contract. The constructor stores one Provider per field, and
 * injectMembers calls get on each provider and writes the result straight into the fragment. The
 * two static methods each set one field the same way, from a provider the caller passes in.
 */
package com.pelnerio.doctor.controller.common;

import com.pelnerio.doctor.provider.DiseaseDataManger;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddDiagnoseCardFragment_MembersInjector implements MembersInjector<AddDiagnoseCardFragment> {
  private final Provider<DiseaseDataManger> mDiseaseDataMangerProvider;
  private final Provider<LoadingDialog> mLoadingDialogProvider;

  /**
   * The asserts run only when the JVM has assertions enabled, so otherwise a null provider is
   * stored as is.
   */
  public AddDiagnoseCardFragment_MembersInjector(Provider<DiseaseDataManger> mDiseaseDataMangerProvider, Provider<LoadingDialog> mLoadingDialogProvider) {  
    assert mDiseaseDataMangerProvider != null;
    this.mDiseaseDataMangerProvider = mDiseaseDataMangerProvider;
    assert mLoadingDialogProvider != null;
    this.mLoadingDialogProvider = mLoadingDialogProvider;
  }

  public static MembersInjector<AddDiagnoseCardFragment> create(Provider<DiseaseDataManger> mDiseaseDataMangerProvider, Provider<LoadingDialog> mLoadingDialogProvider) {  
      return new AddDiagnoseCardFragment_MembersInjector(mDiseaseDataMangerProvider, mLoadingDialogProvider);
  }

  @Override
  public void injectMembers(AddDiagnoseCardFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are asked again on every call, so injecting twice overwrites both fields.
    instance.mDiseaseDataManger = mDiseaseDataMangerProvider.get();
    instance.mLoadingDialog = mLoadingDialogProvider.get();
  }

  /**
   * Unlike injectMembers, this helper has no null check, so a null instance ends in a bare
   * NullPointerException.
   */
  public static void injectMDiseaseDataManger(AddDiagnoseCardFragment instance, Provider<DiseaseDataManger> mDiseaseDataMangerProvider) {
    instance.mDiseaseDataManger = mDiseaseDataMangerProvider.get();
  }

  public static void injectMLoadingDialog(AddDiagnoseCardFragment instance, Provider<LoadingDialog> mLoadingDialogProvider) {
    instance.mLoadingDialog = mLoadingDialogProvider.get();
  }
}
