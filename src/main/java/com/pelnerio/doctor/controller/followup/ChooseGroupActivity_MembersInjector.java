/*
 * Fills a ChooseGroupActivity's injected fields from the three providers it was built with.
 * injectMembers first sets the presenter through the base activity's injector, then the api
 * service and the account manager, taking each value by calling get on its provider at that
 * moment. The two static inject methods each set one field from a provider passed in at the call.
 */
package com.pelnerio.doctor.controller.followup;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpBaseActivity_MembersInjector;
import com.pelnerio.doctor.mvp.core.SimpleRestfulPresenter;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.model.PatientGroup;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class ChooseGroupActivity_MembersInjector implements MembersInjector<ChooseGroupActivity> {
  private final Provider<SimpleRestfulPresenter<List<PatientGroup>>> presenterProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<DoctorAccountManger> accountMangerProvider;

  public ChooseGroupActivity_MembersInjector(
      Provider<SimpleRestfulPresenter<List<PatientGroup>>> presenterProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<DoctorAccountManger> accountMangerProvider) {  
    // Each provider must be non-null, but these asserts check it only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert accountMangerProvider != null;
    this.accountMangerProvider = accountMangerProvider;
  }

  public static MembersInjector<ChooseGroupActivity> create(
      Provider<SimpleRestfulPresenter<List<PatientGroup>>> presenterProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<DoctorAccountManger> accountMangerProvider) {  
      return new ChooseGroupActivity_MembersInjector(
          presenterProvider, apiServiceProvider, accountMangerProvider);
  }

  @Override
  public void injectMembers(ChooseGroupActivity instance) {  
    // A null instance fails at once with a NullPointerException, before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set before the two fields below, using the providers stored by the
    // constructor.
    MvpBaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.apiService = apiServiceProvider.get();
    instance.accountManger = accountMangerProvider.get();
  }

  public static void injectApiService(
      ChooseGroupActivity instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectAccountManger(
      ChooseGroupActivity instance, Provider<DoctorAccountManger> accountMangerProvider) {
    instance.accountManger = accountMangerProvider.get();
  }
}
