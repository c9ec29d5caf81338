/*
 * Sets the three @Inject fields of AddMedicalActivityPresenter from Dagger providers. The factory
 * calls injectMembers after construction, and it fills all three fields at once. Each static
 * inject method sets a single field from the provider it is given. The fields are assigned
 * directly, so they must stay non-private and in this package.
 */
package com.pelnerio.doctor.mvp.presenters;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.provider.PatientProvider;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddMedicalActivityPresenter_MembersInjector implements MembersInjector<AddMedicalActivityPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<PatientProvider> patientProvider;

  private final Provider<DoctorAccountManger> accountMangerProvider;

  public AddMedicalActivityPresenter_MembersInjector(Provider<ApiService> apiServiceProvider, Provider<PatientProvider> patientProvider, Provider<DoctorAccountManger> accountMangerProvider) {  
      assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;  
      assert patientProvider != null;
    this.patientProvider = patientProvider;  
      assert accountMangerProvider != null;
    this.accountMangerProvider = accountMangerProvider;  
  }

  public static MembersInjector<AddMedicalActivityPresenter> create(Provider<ApiService> apiServiceProvider, Provider<PatientProvider> patientProvider, Provider<DoctorAccountManger> accountMangerProvider) {  
      return new AddMedicalActivityPresenter_MembersInjector(apiServiceProvider, patientProvider, accountMangerProvider);
  }

  @Override
  public void injectMembers(AddMedicalActivityPresenter instance) {  
    // Rejects a null target up front instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the providers again; whether the presenter gets a shared or a fresh
    // instance depends on each provider's binding.
    instance.apiService = apiServiceProvider.get();
    instance.patientProvider = patientProvider.get();
    instance.accountManger = accountMangerProvider.get();
  }

  /**
   * Uses the provider passed in rather than this injector's; a null instance throws
   * NullPointerException on the field write.
   */
  public static void injectApiService(AddMedicalActivityPresenter instance, Provider<ApiService> apiServiceProvider) {  
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectPatientProvider(AddMedicalActivityPresenter instance, Provider<PatientProvider> patientProvider) {  
    instance.patientProvider = patientProvider.get();
  }

  public static void injectAccountManger(AddMedicalActivityPresenter instance, Provider<DoctorAccountManger> accountMangerProvider) {  
    instance.accountManger = accountMangerProvider.get();
  }
}
