/*
 * Builds OrderDetailActivityPresenter instances: get constructs one with a Context taken from the
 * provider, then runs it through the members injector so its apiService and accountManger fields
 * are set before it is returned.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderDetailActivityPresenter_Factory implements Factory<OrderDetailActivityPresenter> {
  private final MembersInjector<OrderDetailActivityPresenter> orderDetailActivityPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  public OrderDetailActivityPresenter_Factory(
      MembersInjector<OrderDetailActivityPresenter> orderDetailActivityPresenterMembersInjector,
      Provider<Context> contextProvider) {
    // These asserts only take effect when Java assertions are enabled; otherwise null arguments
    // surface at the first get call.
    assert orderDetailActivityPresenterMembersInjector != null;
    this.orderDetailActivityPresenterMembersInjector = orderDetailActivityPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderDetailActivityPresenter get() {
    // Construction has to come first because the injected fields belong to the new object; every
    // get call returns a fresh presenter built from the current Context provider value.
    return MembersInjectors.injectMembers(
        orderDetailActivityPresenterMembersInjector,
        new OrderDetailActivityPresenter(contextProvider.get()));
  }

  public static Factory<OrderDetailActivityPresenter> create(
      MembersInjector<OrderDetailActivityPresenter> orderDetailActivityPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new OrderDetailActivityPresenter_Factory(
        orderDetailActivityPresenterMembersInjector, contextProvider);
  }
}
