/*
 * Dagger MembersInjector that fills OrderDetailPresenter's package-private apiService and
 * accountManager fields from two Providers. Each Provider's get() is called on every injection, so
 * whether instances are shared depends on that Provider.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderDetailMembersInjector implements MembersInjector<OrderDetailPresenter> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<DoctorAccountManger> accountManagerProvider;
   public OrderDetailMembersInjector(Provider<ApiService> apiServiceProvider, Provider<DoctorAccountManger> accountManagerProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null Provider fails
    // with NullPointerException at its first get().
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }
   @Override
  public void injectMembers(OrderDetailPresenter instance) {
    // Rejects a null presenter up front, with an explicit message, instead of failing on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }
   public static MembersInjector<OrderDetailPresenter> create(Provider<ApiService> apiServiceProvider, Provider<DoctorAccountManger> accountManagerProvider) {
    return new OrderDetailMembersInjector(apiServiceProvider, accountManagerProvider);
  }
}
