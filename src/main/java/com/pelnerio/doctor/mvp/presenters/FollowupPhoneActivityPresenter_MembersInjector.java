/*
 * Fills the injectable fields of an already constructed presenter from two providers.
 * injectMembers sets both apiService and accountManger in one pass, while the static helpers set
 * one field each. Each assignment calls get() on its provider at that moment.
 */
package com.pelnerio.doctor.mvp.presenters;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowupPhoneActivityPresenter_MembersInjector implements MembersInjector<FollowupPhoneActivityPresenter> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<DoctorAccountManger> accountMangerProvider;

  /**
   * Only stores the providers; nothing is fetched until injection happens.
   */
  public FollowupPhoneActivityPresenter_MembersInjector(Provider<ApiService> apiServiceProvider, Provider<DoctorAccountManger> accountMangerProvider) {  
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;  
    assert accountMangerProvider != null;
    this.accountMangerProvider = accountMangerProvider;  
  }

  public static MembersInjector<FollowupPhoneActivityPresenter> create(Provider<ApiService> apiServiceProvider, Provider<DoctorAccountManger> accountMangerProvider) {  
    return new FollowupPhoneActivityPresenter_MembersInjector(apiServiceProvider, accountMangerProvider);
  }

  @Override
  public void injectMembers(FollowupPhoneActivityPresenter instance) {  
    // Fails fast with an explicit message, since writing fields into a null reference would
    // otherwise throw a bare NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are assigned on every call, so injecting the same instance twice replaces both
    // with fresh provider results.
    instance.apiService = apiServiceProvider.get();
    instance.accountManger = accountMangerProvider.get();
  }

  /**
   * Static per-field variant with no null check of its own; a null instance ends in the field
   * write's NullPointerException.
   */
  public static void injectApiService(FollowupPhoneActivityPresenter instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectAccountManger(FollowupPhoneActivityPresenter instance, Provider<DoctorAccountManger> accountMangerProvider) {
    instance.accountManger = accountMangerProvider.get();
  }
}
