/*
 * Dagger members injector that writes a TreatmentPresenter's apiService field from a provider;
 * injectMembers simply calls injectFields.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.ApiService;

public final class ProfilePresenterMembersInjector2 implements dagger.MembersInjector<TreatmentPresenter> {
  private final javax.inject.Provider<ApiService> apiServiceProvider;

  public ProfilePresenterMembersInjector2(javax.inject.Provider<ApiService> apiServiceProvider) {  
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public void injectMembers(TreatmentPresenter instance) {  
    injectFields(instance);
  }
  
  public void injectFields(TreatmentPresenter instance) {  
  // A null instance is rejected with a named NullPointerException before the provider is queried.
  if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // The write works because the field is package-private in the same package, and a new
    // provider.get() happens for each presenter.
    instance.apiService = apiServiceProvider.get();  
  }

  public static dagger.MembersInjector<TreatmentPresenter> create(javax.inject.Provider<ApiService> apiServiceProvider) {  
      return new ProfilePresenterMembersInjector2(apiServiceProvider);  
  }
}
