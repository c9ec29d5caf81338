/*
 * Dagger MembersInjector for RemarkPresenter that assigns its apiService and accountManager fields
 * from two Providers. It calls each Provider's get() on every injection.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderListMembersInjector implements MembersInjector<RemarkPresenter> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<DoctorAccountManger> accountManagerProvider;
   public OrderListMembersInjector(Provider<ApiService> apiServiceProvider, Provider<DoctorAccountManger> accountManagerProvider) {
    // Checked only when assertions are enabled; with them off, a null Provider surfaces as a
    // NullPointerException on the first injection.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }
   @Override
  public void injectMembers(RemarkPresenter instance) {
    // A null target fails fast with an explicit message rather than on the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }
   public static MembersInjector<RemarkPresenter> create(Provider<ApiService> apiServiceProvider, Provider<DoctorAccountManger> accountManagerProvider) {
    return new OrderListMembersInjector(apiServiceProvider, accountManagerProvider);
  }
}
