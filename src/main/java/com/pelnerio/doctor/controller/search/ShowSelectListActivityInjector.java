/*
 * Dagger members injector for ShowSelectListActivity. It holds providers for a
 * GroupPatientPresenter2, the API service and the account manager. injectMembers first rejects a
 * null activity, then hands the presenter provider to MvpActivityInjector, and afterwards assigns
 * apiService and accountManager directly. Both fields are null until this runs, so injection must
 * come before the activity reads them.
 */
package com.pelnerio.doctor.controller.search;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.presenter.GroupPatientPresenter2;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ShowSelectListActivityInjector
        implements MembersInjector<ShowSelectListActivity> {
  /**
   * The presenter is not assigned directly; it goes through MvpActivityInjector in injectMembers.
   */
  private final Provider<GroupPatientPresenter2> presenterProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<DoctorAccountManger> accountManagerProvider;

  public ShowSelectListActivityInjector(
      Provider<GroupPatientPresenter2> presenterProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<DoctorAccountManger> accountManagerProvider) {
    // The asserts run only when assertions are enabled; otherwise a null provider is only noticed
    // when get is called.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<ShowSelectListActivity> create(
      Provider<GroupPatientPresenter2> presenterProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<DoctorAccountManger> accountManagerProvider) {
    return new ShowSelectListActivityInjector(
        presenterProvider, apiServiceProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(ShowSelectListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Presenter wiring runs first, ahead of the two plain field assignments.
    MvpActivityInjector.injectActivity(instance, presenterProvider);
    instance.apiService = apiServiceProvider.get();
    // Each provider is asked once per injection, so reinjecting an activity replaces these fields
    // with whatever the providers return then.
    instance.accountManager = accountManagerProvider.get();
  }
}
