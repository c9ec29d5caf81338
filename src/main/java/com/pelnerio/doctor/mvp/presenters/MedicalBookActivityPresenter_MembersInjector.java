/*
 * Sets the presenter's three @Inject fields, the account manager, API service and demo data
 * provider, from their providers. injectMembers sets all three at once. Each static inject method
 * sets one field from a given provider, and create builds an injector from the three providers.
 */
package com.pelnerio.doctor.mvp.presenters;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.provider.DemoDataProvider;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedicalBookActivityPresenter_MembersInjector implements MembersInjector<MedicalBookActivityPresenter> {
  private final Provider<DoctorAccountManger> doctorAccountMangerProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<DemoDataProvider> demoDataProvider;

  public MedicalBookActivityPresenter_MembersInjector(Provider<DoctorAccountManger> doctorAccountMangerProvider, Provider<ApiService> apiServiceProvider, Provider<DemoDataProvider> demoDataProvider) {  
    assert doctorAccountMangerProvider != null;
    this.doctorAccountMangerProvider = doctorAccountMangerProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert demoDataProvider != null;
    this.demoDataProvider = demoDataProvider;
  }

  @Override
  public void injectMembers(MedicalBookActivityPresenter instance) {  
    // A null instance is rejected at once rather than failing at the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injectMembers call asks each provider again. Whether the objects are shared or new
    // depends on the providers passed in.
    instance.doctorAccountManger = doctorAccountMangerProvider.get();
    instance.apiService = apiServiceProvider.get();
    instance.demoDataProvider = demoDataProvider.get();
  }

  public static MembersInjector<MedicalBookActivityPresenter> create(Provider<DoctorAccountManger> doctorAccountMangerProvider, Provider<ApiService> apiServiceProvider, Provider<DemoDataProvider> demoDataProvider) {  
    return new MedicalBookActivityPresenter_MembersInjector(doctorAccountMangerProvider, apiServiceProvider, demoDataProvider);
  }

  /**
   * Sets only this field, leaving the other two as they are.
   */
  public static void injectDoctorAccountManger(MedicalBookActivityPresenter instance, Provider<DoctorAccountManger> doctorAccountMangerProvider) {  
    instance.doctorAccountManger = doctorAccountMangerProvider.get();
  }

  public static void injectApiService(MedicalBookActivityPresenter instance, Provider<ApiService> apiServiceProvider) {  
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectDemoDataProvider(MedicalBookActivityPresenter instance, Provider<DemoDataProvider> demoDataProvider) {  
    instance.demoDataProvider = demoDataProvider.get();
  }
}
