/*
 * Dagger members injector that sets apiService on an already built EditMedicalActivityPresenter,
 * pulling a fresh value from its Provider on each call.
 */
package com.pelnerio.doctor.mvp.presenters;

import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditMedicalActivityPresenter_MembersInjector implements MembersInjector<EditMedicalActivityPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public EditMedicalActivityPresenter_MembersInjector(Provider<ApiService> apiServiceProvider) {  
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<EditMedicalActivityPresenter> create(Provider<ApiService> apiServiceProvider) {  
      return new EditMedicalActivityPresenter_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(EditMedicalActivityPresenter instance) {  
    // A null target is rejected with an explicit NullPointerException before the provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
  }

  /**
   * Static form that sets the one field directly and has no null check of its own.
   */
  public static void injectApiService(EditMedicalActivityPresenter instance, Provider<ApiService> apiServiceProvider) {  
    instance.apiService = apiServiceProvider.get();
  }
}
