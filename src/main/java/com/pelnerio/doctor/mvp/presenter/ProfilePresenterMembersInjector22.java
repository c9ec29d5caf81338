/*
 * Dagger members injector for ProfilePresenter that writes its three package-private fields from
 * three providers. It assigns apiService first, then accountManager, then profileService, and
 * calls each provider once per injection.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.repository.PatientGroupApi;
import com.pelnerio.doctor.restful.ApiService;

public final class ProfilePresenterMembersInjector22 implements dagger.MembersInjector<ProfilePresenter> {
  private final javax.inject.Provider<ApiService> apiServiceProvider;
  private final javax.inject.Provider<DoctorAccountManger> accountManagerProvider;
  private final javax.inject.Provider<PatientGroupApi> profileServiceProvider;

  /**
   * Each assert is active only with assertions enabled, so normally null providers are stored and
   * fail at the first injection.
   */
  public ProfilePresenterMembersInjector22(javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<DoctorAccountManger> accountManagerProvider,
      javax.inject.Provider<PatientGroupApi> profileServiceProvider) {  
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert profileServiceProvider != null;
    this.profileServiceProvider = profileServiceProvider;
  }

  @Override
  public void injectMembers(ProfilePresenter instance) {  
    injectFields(instance);
  }
  
  public void injectFields(ProfilePresenter instance) {  
  // The null check comes first, so no provider is called for a null instance.
  if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // If one provider.get() throws, the fields assigned before it stay set and the later ones stay
    // null, leaving the presenter partly injected.
    instance.apiService = apiServiceProvider.get();  
    instance.accountManager = accountManagerProvider.get();  
    instance.profileService = profileServiceProvider.get();  
  }

  public static dagger.MembersInjector<ProfilePresenter> create(javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<DoctorAccountManger> accountManagerProvider,
      javax.inject.Provider<PatientGroupApi> profileServiceProvider) {  
      // Static shortcut that passes the three providers to the constructor in the same order.
      return new ProfilePresenterMembersInjector22(apiServiceProvider, accountManagerProvider,
        profileServiceProvider);  
  }
}
