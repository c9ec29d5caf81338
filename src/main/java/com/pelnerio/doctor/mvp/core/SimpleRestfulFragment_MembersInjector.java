/*
 * Dagger members injector for SimpleRestfulFragment that fills its presenter by handing a
 * SimpleRestfulPresenter<T> provider to MvpBaseFragment_MembersInjector.injectPresenter.
 */
package com.pelnerio.doctor.mvp.core;

import com.pelnerio.doctor.mvp.MvpBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimpleRestfulFragment_MembersInjector<T>
    implements MembersInjector<SimpleRestfulFragment<T>> {
  private final Provider<SimpleRestfulPresenter<T>> presenterProvider;

  public SimpleRestfulFragment_MembersInjector(
      Provider<SimpleRestfulPresenter<T>> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static <T> MembersInjector<SimpleRestfulFragment<T>> create(
      Provider<SimpleRestfulPresenter<T>> presenterProvider) {
    return new SimpleRestfulFragment_MembersInjector<T>(presenterProvider);
  }

  @Override
  public void injectMembers(SimpleRestfulFragment<T> instance) {
    // A null fragment is rejected here with NullPointerException, before any delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // All injection happens through the base fragment's static helper, which receives the provider
    // rather than a presenter, so this class sets nothing directly.
    MvpBaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
