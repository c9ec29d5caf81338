/*
 * Dagger Factory that produces AddPatientPresenter instances. Each get() builds a new presenter
 * from the Context supplied by contextProvider, then runs the members injector on it before
 * returning it. The constructor asserts that both arguments are non-null, and create is the static
 * way to obtain the factory.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RefreshListenerFactory3 implements Factory<AddPatientPresenter> {
  /**
   * Holds a MembersInjector, not a Provider. It fills the presenter's injected fields after
   * construction.
   */
  private final MembersInjector<AddPatientPresenter> presenterProvider;
  private final Provider<Context> contextProvider;

  public RefreshListenerFactory3(
      MembersInjector<AddPatientPresenter> presenterProvider,
      Provider<Context> contextProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AddPatientPresenter get() {
    // Constructor arguments come first and field injection follows on the finished object.
    // Injected fields are therefore still unset inside the presenter's constructor.
    return MembersInjectors.injectMembers(
        presenterProvider, new AddPatientPresenter(contextProvider.get()));
  }

  public static Factory<AddPatientPresenter> create(
      MembersInjector<AddPatientPresenter> presenterProvider,
      Provider<Context> contextProvider) {
    return new RefreshListenerFactory3(presenterProvider, contextProvider);
  }
}
