/*
 * Sets the presenter field of an MvpBaseFragment from a Provider, either through static helpers
 * given the provider per call or through an instance that keeps one. Dagger's untyped
 * injectMembers is routed to inject, which rejects null before calling get.
 */
package com.pelnerio.doctor.mvp;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.core.Presenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MvpFragmentInjector<V extends MvpView, P extends Presenter<V>> implements MembersInjector {
  private Provider<P> presenterProvider;

  public MvpFragmentInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * There is no null check here, so a null instance fails with NullPointerException on assignment.
   */
  public static <V extends MvpView, P extends Presenter<V>> void injectFragment(
          MvpBaseFragment<V, P> instance, Provider<P> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  /**
   * Same as injectFragment, under the name some generated injectors call.
   */
  public static <V extends MvpView, P extends Presenter<V>> void injectPresenter(
          MvpBaseFragment<V, P> instance, Provider<P> presenterProvider) {
    injectFragment(instance, presenterProvider);
  }

  public void inject(MvpBaseFragment<V, P> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = this.presenterProvider.get();
  }

  @Override
  public void injectMembers(Object instance) {
    // The raw cast throws ClassCastException for objects other than MvpBaseFragment.
    inject((MvpBaseFragment) instance);
  }
}
