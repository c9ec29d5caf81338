/*
 * Dagger members injector for SimpleRestfulActivity that sets its presenter by delegating to
 * MvpBaseActivity_MembersInjector.injectPresenter with a provider of SimpleRestfulPresenter<T>.
 */
package com.pelnerio.doctor.mvp.core;

import com.pelnerio.doctor.mvp.MvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimpleRestfulActivity_MembersInjector<T>
    implements MembersInjector<SimpleRestfulActivity<T>> {
  private final Provider<SimpleRestfulPresenter<T>> presenterProvider;

  public SimpleRestfulActivity_MembersInjector(Provider<SimpleRestfulPresenter<T>> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static <T> MembersInjector<SimpleRestfulActivity<T>> create(
      Provider<SimpleRestfulPresenter<T>> presenterProvider) {
    return new SimpleRestfulActivity_MembersInjector<T>(presenterProvider);
  }

  @Override
  public void injectMembers(SimpleRestfulActivity<T> instance) {
    // A null instance fails at once here, before the base helper is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed to the base activity's static helper, which decides when to
    // call get; this injector writes no members of its own.
    MvpBaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
