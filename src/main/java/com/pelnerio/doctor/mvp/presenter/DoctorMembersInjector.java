/*
 * Fills the apiService and accountManager fields of an ArticleSendPresenter from two providers
 * after the presenter has been constructed. DoctorPresenterFactory hands each new presenter to an
 * injector like this one, so both fields are set only once injection has run, and a request that
 * uses them must come after that.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.restful.ApiService;

public final class DoctorMembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider<ApiService> apiServiceProvider;
  private final javax.inject.Provider<DoctorAccountManger> accountManagerProvider;

  public DoctorMembersInjector(javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<DoctorAccountManger> accountManagerProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    injectFields((ArticleSendPresenter) instance);
  }

  public static dagger.MembersInjector<ArticleSendPresenter> create(javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<DoctorAccountManger> accountManagerProvider) {
    return new DoctorMembersInjector(
            apiServiceProvider, accountManagerProvider);
  }

  public void injectFields(ArticleSendPresenter instance) {
    // The null check runs before either provider is asked, so a null target leaves both providers
    // untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }
}
