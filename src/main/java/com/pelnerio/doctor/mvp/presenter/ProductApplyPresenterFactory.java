/*
 * Dagger factory for ProductApplyPresenter. Each get() builds a new presenter from the provided
 * Context and then runs the members injector on it, so the injected fields are set only after the
 * constructor returns. Null dependencies are caught only by assert, and only when assertions are
 * enabled.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProductApplyPresenterFactory implements Factory<ProductApplyPresenter> {
  private final MembersInjector<ProductApplyPresenter> presenterProvider;

  private final Provider<Context> contextProvider;

  public ProductApplyPresenterFactory(MembersInjector<ProductApplyPresenter> presenterProvider, Provider<Context> contextProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProductApplyPresenter get() {
    return createPresenter();
  }

  public static Factory<ProductApplyPresenter> create(MembersInjector<ProductApplyPresenter> presenterProvider, Provider<Context> contextProvider) {
    return new ProductApplyPresenterFactory(presenterProvider, contextProvider);
  }

  public ProductApplyPresenter createPresenter() {
    // MembersInjectors.injectMembers applies the injector to the new presenter and returns that
    // same instance.
    return MembersInjectors.injectMembers(presenterProvider,
        new ProductApplyPresenter(contextProvider.get()));
  }
}
