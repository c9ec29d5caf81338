package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.repository.PatientGroupApi;
import com.pelnerio.doctor.restful.ApiService;

/**
 * Fills three package-visible fields of ProfilePresenter by name. Renaming or hiding any of
 * apiService, accountManager or profileService there stops this class from compiling.
 */
public final class ProfilePresenterMembersInjector22 implements b.a_2<ProfilePresenter> {
  private final c.a.a_2<ApiService> apiServiceProvider;
  private final c.a.a_2<DoctorAccountManger> accountManagerProvider;
  private final c.a.a_2<PatientGroupApi> profileServiceProvider;

  /**
   * With assertions disabled, null providers are stored without any check.
   */
  public ProfilePresenterMembersInjector22(c.a.a_2<ApiService> apiServiceProvider,
      c.a.a_2<DoctorAccountManger> accountManagerProvider,
      c.a.a_2<PatientGroupApi> profileServiceProvider) {  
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
  
  /**
   * Null is rejected before any field is touched. Each provider's get() is called once per
   * injection, in the order apiService, accountManager, profileService.
   */
  public void injectFields(ProfilePresenter instance) {  
  if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.apiService = apiServiceProvider.get();  
    instance.accountManager = accountManagerProvider.get();  
    instance.profileService = profileServiceProvider.get();  
  }

  public static b.a_2<ProfilePresenter> create(c.a.a_2<ApiService> apiServiceProvider,
      c.a.a_2<DoctorAccountManger> accountManagerProvider,
      c.a.a_2<PatientGroupApi> profileServiceProvider) {  
      return new ProfilePresenterMembersInjector22(apiServiceProvider, accountManagerProvider,
        profileServiceProvider);  
  }
}
