/*
 * Dagger Factory that builds a new OrderDetailPresenter on every get() from the Context its
 * Provider returns. It runs the members injector on the presenter before returning it, so
 * apiService and accountManager are set before the caller sees it.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class OrderDetailPresenterProvider implements Factory<OrderDetailPresenter> {
  private final MembersInjector<OrderDetailPresenter> membersInjector;
  private final Provider<Context> contextProvider;
   public OrderDetailPresenterProvider(MembersInjector<OrderDetailPresenter> membersInjector, Provider<Context> contextProvider) {
    // These are assertions only; with assertions disabled, null arguments are stored as they are.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }
   @Override
  public OrderDetailPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new OrderDetailPresenter(contextProvider.get()));
  }
   public static Factory<OrderDetailPresenter> create(MembersInjector<OrderDetailPresenter> membersInjector, Provider<Context> contextProvider) {
    return new OrderDetailPresenterProvider(membersInjector, contextProvider);
  }
}
