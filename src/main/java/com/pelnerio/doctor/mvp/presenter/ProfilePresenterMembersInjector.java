/*
 * Dagger members injector for LogoutPresenter that sets its accountManager and apiService fields
 * from two providers, asking each provider once per call. A factory such as
 * LogoutPresenterProvider runs it on a presenter right after constructing it, so those fields are
 * unset inside the constructor.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfilePresenterMembersInjector implements MembersInjector<LogoutPresenter> {
  private final Provider<DoctorAccountManger> accountManagerProvider;
  private final Provider<ApiService> apiServiceProvider;

  public ProfilePresenterMembersInjector(Provider<DoctorAccountManger> accountManagerProvider, Provider<ApiService> apiServiceProvider) {
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override public void injectMembers(LogoutPresenter instance) {
    // A null target is rejected with a clear message before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in order, so a provider that throws leaves apiService null.
    instance.accountManager = accountManagerProvider.get();
    instance.apiService = apiServiceProvider.get();
  }

  public static MembersInjector<LogoutPresenter> create(Provider<DoctorAccountManger> accountManagerProvider, Provider<ApiService> apiServiceProvider) {
    return new ProfilePresenterMembersInjector(accountManagerProvider, apiServiceProvider);
  }
}
