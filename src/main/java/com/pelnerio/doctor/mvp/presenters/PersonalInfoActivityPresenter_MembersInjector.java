/*
 * Fills the presenter's injectable fields, apiService and accountManger, from two providers; the
 * factory calls injectMembers on each newly constructed presenter. injectMembers sets both fields
 * at once, while the two static methods set one field each from a provider passed in.
 */
package com.pelnerio.doctor.mvp.presenters;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalInfoActivityPresenter_MembersInjector implements MembersInjector<PersonalInfoActivityPresenter> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<DoctorAccountManger> accountMangerProvider;

  public PersonalInfoActivityPresenter_MembersInjector(
      Provider<ApiService> apiServiceProvider, Provider<DoctorAccountManger> accountMangerProvider) {
    // Checked only when assertions are enabled; a null provider otherwise fails on the first
    // injection.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert accountMangerProvider != null;
    this.accountMangerProvider = accountMangerProvider;
  }

  public static MembersInjector<PersonalInfoActivityPresenter> create(
      Provider<ApiService> apiServiceProvider, Provider<DoctorAccountManger> accountMangerProvider) {
    return new PersonalInfoActivityPresenter_MembersInjector(apiServiceProvider, accountMangerProvider);
  }

  @Override
  public void injectMembers(PersonalInfoActivityPresenter instance) {
    // A null target fails at once with a clear message instead of failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are asked again on every call, so whether presenters share these objects
    // depends on how the providers are bound.
    instance.apiService = apiServiceProvider.get();
    instance.accountManger = accountMangerProvider.get();
  }

  /**
   * Unlike injectMembers, these static setters do no null check, so a null instance throws on the
   * assignment.
   */
  public static void injectApiService(PersonalInfoActivityPresenter instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectAccountManger(PersonalInfoActivityPresenter instance, Provider<DoctorAccountManger> accountMangerProvider) {
    instance.accountManger = accountMangerProvider.get();
  }
}
