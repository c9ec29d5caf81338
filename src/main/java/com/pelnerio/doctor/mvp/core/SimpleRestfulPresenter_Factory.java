/*
 * Dagger factory that builds a new SimpleRestfulPresenter<T> on each get, passing the Context from
 * its provider to the @Inject constructor and then running the members injector on that instance.
 */
package com.pelnerio.doctor.mvp.core;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SimpleRestfulPresenter_Factory<T> implements Factory<SimpleRestfulPresenter<T>> {
  private final MembersInjector<SimpleRestfulPresenter<T>> simpleRestfulPresenterMembersInjector;
  private final Provider<Context> contextProvider;

  public SimpleRestfulPresenter_Factory(
      MembersInjector<SimpleRestfulPresenter<T>> simpleRestfulPresenterMembersInjector,
      Provider<Context> contextProvider) {
    // These checks only run when assertions are enabled, so a null argument may otherwise go
    // unnoticed until get.
    assert simpleRestfulPresenterMembersInjector != null;
    this.simpleRestfulPresenterMembersInjector = simpleRestfulPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SimpleRestfulPresenter<T> get() {
    // The constructor runs first and members injection second, so constructor code cannot rely on
    // injected members; injectMembers returns the same instance it was given.
    return MembersInjectors.injectMembers(
        simpleRestfulPresenterMembersInjector, new SimpleRestfulPresenter<T>(contextProvider.get()));
  }

  public static <T> Factory<SimpleRestfulPresenter<T>> create(
      MembersInjector<SimpleRestfulPresenter<T>> simpleRestfulPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new SimpleRestfulPresenter_Factory<T>(simpleRestfulPresenterMembersInjector, contextProvider);
  }
}
