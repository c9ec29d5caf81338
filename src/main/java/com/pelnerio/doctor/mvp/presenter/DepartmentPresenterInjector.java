package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.restful.ApiService;

public final class DepartmentPresenterInjector implements b.a_2<DepartmentPresenter> {

  private final c.a.a_2<ApiService> apiServiceProvider;

  private final c.a.a_2<DoctorAccountManger> accountManagerProvider;

  public DepartmentPresenterInjector(c.a.a_2<ApiService> apiServiceProvider,
      c.a.a_2<DoctorAccountManger> accountManagerProvider) {
    // These assertions run only when assertions are enabled; otherwise a null provider is stored
    // and fails later on get.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static b.a_2<DepartmentPresenter> create(
      c.a.a_2<ApiService> apiServiceProvider, c.a.a_2<DoctorAccountManger> accountManagerProvider) {
    return new DepartmentPresenterInjector(apiServiceProvider, accountManagerProvider);
  }

  /**
   * Rejects a null instance at once; each call asks both providers again, so every injection reads
   * their current values.
   */
  public void injectFields(DepartmentPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }

  /**
   * Delegates to injectFields, so the same null check applies.
   */
  @Override public void injectMembers(DepartmentPresenter instance) {
    injectFields(instance);
  }
}
