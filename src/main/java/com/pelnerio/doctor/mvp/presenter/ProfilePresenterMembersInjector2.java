package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.ApiService;

public final class ProfilePresenterMembersInjector2 implements b.a_2<TreatmentPresenter> {
  private final c.a.a_2<ApiService> apiServiceProvider;

  public ProfilePresenterMembersInjector2(c.a.a_2<ApiService> apiServiceProvider) {  
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public void injectMembers(TreatmentPresenter instance) {  
    injectFields(instance);
  }
  
  /**
   * Throws NullPointerException on null. Otherwise it sets the package-visible apiService field
   * from a fresh apiServiceProvider.get() on each call.
   */
  public void injectFields(TreatmentPresenter instance) {  
  if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.apiService = apiServiceProvider.get();  
  }

  public static b.a_2<TreatmentPresenter> create(c.a.a_2<ApiService> apiServiceProvider) {  
      return new ProfilePresenterMembersInjector2(apiServiceProvider);  
  }
}
