/*
 * Fills the injected fields of a LoginPresenter2 from two providers, asking each provider once per
 * injection, so whether instances are shared depends on the providers.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.restful.ApiService;

public final class LoginPresenterMembersInjector
    implements dagger.MembersInjector {
  private final javax.inject.Provider<ApiService> apiServiceProvider;

  private final javax.inject.Provider<DoctorAccountManger> accountManagerProvider;

  public LoginPresenterMembersInjector(
      javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<DoctorAccountManger> accountManagerProvider) {
    // The asserts only run when the JVM enables assertions; otherwise a null provider fails later,
    // at injection.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static dagger.MembersInjector<LoginPresenter2> create(
      javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<DoctorAccountManger> accountManagerProvider) {
    return new LoginPresenterMembersInjector(apiServiceProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Any argument that is not a LoginPresenter2 throws ClassCastException.
    injectFields((LoginPresenter2) instance);
  }

  public void injectFields(LoginPresenter2 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written directly, which needs them package-visible in the presenter.
    instance.apiService = apiServiceProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }
}
