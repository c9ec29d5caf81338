/*
 * Fills the injected fields of a ClinicSchedulePresenter from two providers, calling each provider
 * once per injection.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.restful.ApiService;

public final class PresenterMembersInjector5
    implements dagger.MembersInjector {
  private final javax.inject.Provider<DoctorAccountManger> accountManagerProvider;

  private final javax.inject.Provider<ApiService> apiServiceProvider;

  public PresenterMembersInjector5(
      javax.inject.Provider<DoctorAccountManger> accountManagerProvider,
      javax.inject.Provider<ApiService> apiServiceProvider) {
    // The asserts only run when assertions are enabled; otherwise a null provider fails later, at
    // injection.
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static dagger.MembersInjector<ClinicSchedulePresenter> create(
      javax.inject.Provider<DoctorAccountManger> accountManagerProvider,
      javax.inject.Provider<ApiService> apiServiceProvider) {
    return new PresenterMembersInjector5(accountManagerProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Any argument that is not a ClinicSchedulePresenter throws ClassCastException.
    injectFields((ClinicSchedulePresenter) instance);
  }

  public void injectFields(ClinicSchedulePresenter instance) {
    // A null instance fails at once with a NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned directly, so they must stay non-private in the presenter.
    instance.accountManager = accountManagerProvider.get();
    instance.apiService = apiServiceProvider.get();
  }
}
