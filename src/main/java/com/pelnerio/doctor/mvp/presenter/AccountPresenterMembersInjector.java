/*
 * Sets the account manager and API service fields on a LoginPresenter that has already been
 * constructed, taking one value from each provider per call. Because this runs after construction,
 * the presenter's constructor cannot use either field.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AccountPresenterMembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<DoctorAccountManger> accountManagerProvider;
  private final Provider<ApiService> apiServiceProvider;

  public AccountPresenterMembersInjector(
      Provider<DoctorAccountManger> accountManagerProvider,
      Provider<ApiService> apiServiceProvider) {
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // Null is refused up front with a clear message, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These plain field writes work only because the fields are package-visible. Each injection
    // asks the provider again, so whether presenters share an instance depends on how the provider
    // was bound.
    instance.accountManager = accountManagerProvider.get();
    instance.apiService = apiServiceProvider.get();
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<DoctorAccountManger> accountManagerProvider,
      Provider<ApiService> apiServiceProvider) {
    return new AccountPresenterMembersInjector(accountManagerProvider, apiServiceProvider);
  }
}
