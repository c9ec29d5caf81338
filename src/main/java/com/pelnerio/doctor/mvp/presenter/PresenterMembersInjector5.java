package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.restful.ApiService;

/**
 * Fills accountManager and apiService on an existing ClinicSchedulePresenter; it never creates the
 * presenter itself.
 */
public final class PresenterMembersInjector5
    implements b.a_2 {
  private final c.a.a_2<DoctorAccountManger> accountManagerProvider;

  private final c.a.a_2<ApiService> apiServiceProvider;

  public PresenterMembersInjector5(
      c.a.a_2<DoctorAccountManger> accountManagerProvider,
      c.a.a_2<ApiService> apiServiceProvider) {
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static b.a_2<ClinicSchedulePresenter> create(
      c.a.a_2<DoctorAccountManger> accountManagerProvider,
      c.a.a_2<ApiService> apiServiceProvider) {
    return new PresenterMembersInjector5(accountManagerProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // A null argument passes the cast and is rejected by injectFields; a wrong type throws
    // ClassCastException.
    injectFields((ClinicSchedulePresenter) instance);
  }

  public void injectFields(ClinicSchedulePresenter instance) {
    // Explicit check so null fails with a clear message instead of on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is queried on every injection.
    instance.accountManager = accountManagerProvider.get();
    instance.apiService = apiServiceProvider.get();
  }
}
