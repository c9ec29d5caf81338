/*
 * Sets the apiService and accountManger fields of an OrderDetailActivityPresenter from two
 * providers. The factory hands each newly constructed presenter to this injector, and the static
 * methods each fill one field from a provider given at call time.
 */
package com.pelnerio.doctor.mvp.presenters;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailActivityPresenter_MembersInjector
    implements MembersInjector<OrderDetailActivityPresenter> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<DoctorAccountManger> accountMangerProvider;

  public OrderDetailActivityPresenter_MembersInjector(
      Provider<ApiService> apiServiceProvider,
      Provider<DoctorAccountManger> accountMangerProvider) {
    // As in the factory, these asserts only run with assertions enabled, so null providers
    // otherwise fail later at injection time.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert accountMangerProvider != null;
    this.accountMangerProvider = accountMangerProvider;
  }

  public static MembersInjector<OrderDetailActivityPresenter> create(
      Provider<ApiService> apiServiceProvider,
      Provider<DoctorAccountManger> accountMangerProvider) {
    return new OrderDetailActivityPresenter_MembersInjector(
        apiServiceProvider, accountMangerProvider);
  }

  @Override
  public void injectMembers(OrderDetailActivityPresenter instance) {
    // The null check raises a descriptive exception before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields must be set before getOrderDetailInfo runs, since it uses apiService and
    // accountManger at once.
    instance.apiService = apiServiceProvider.get();
    instance.accountManger = accountMangerProvider.get();
  }

  /**
   * The static setters skip the null check, so a null instance fails with a plain
   * NullPointerException.
   */
  public static void injectApiService(
      OrderDetailActivityPresenter instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectAccountManger(
      OrderDetailActivityPresenter instance, Provider<DoctorAccountManger> accountMangerProvider) {
    instance.accountManger = accountMangerProvider.get();
  }
}
