/*
 * Dagger members injector for DepartmentPresenter: it sets the apiService and accountManager
 * fields from their providers, and this must happen before loadDepartments, uploadAvatar or
 * saveUserInfo uses them.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.restful.ApiService;

public final class DepartmentPresenterInjector implements dagger.MembersInjector<DepartmentPresenter> {

  private final javax.inject.Provider<ApiService> apiServiceProvider;

  private final javax.inject.Provider<DoctorAccountManger> accountManagerProvider;

  public DepartmentPresenterInjector(javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<DoctorAccountManger> accountManagerProvider) {
    // These asserts check for null only when the JVM runs with assertions enabled.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static dagger.MembersInjector<DepartmentPresenter> create(
      javax.inject.Provider<ApiService> apiServiceProvider, javax.inject.Provider<DoctorAccountManger> accountManagerProvider) {
    return new DepartmentPresenterInjector(apiServiceProvider, accountManagerProvider);
  }

  public void injectFields(DepartmentPresenter instance) {
    // A null instance fails at once with an explicit message rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the providers again, so whether instances are shared depends on those
    // providers.
    instance.apiService = apiServiceProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }

  @Override public void injectMembers(DepartmentPresenter instance) {
    injectFields(instance);
  }
}
