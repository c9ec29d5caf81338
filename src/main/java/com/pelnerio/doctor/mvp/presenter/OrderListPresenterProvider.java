/*
 * Dagger Factory that creates a fresh RemarkPresenter from the provided Context on each get(). It
 * passes the presenter through the members injector, so callers receive it with its fields already
 * injected.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class OrderListPresenterProvider implements Factory<RemarkPresenter> {
  private final MembersInjector<RemarkPresenter> membersInjector;
  private final Provider<Context> contextProvider;
   public OrderListPresenterProvider(MembersInjector<RemarkPresenter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }
   @Override
  public RemarkPresenter get() {
    // MembersInjectors.injectMembers runs the injector on the instance and returns that same
    // instance.
    return MembersInjectors.injectMembers(membersInjector, new RemarkPresenter(contextProvider.get()));
  }
   public static Factory<RemarkPresenter> create(MembersInjector<RemarkPresenter> membersInjector, Provider<Context> contextProvider) {
    return new OrderListPresenterProvider(membersInjector, contextProvider);
  }
}
