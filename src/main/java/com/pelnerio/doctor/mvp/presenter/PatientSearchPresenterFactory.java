/*
 * Dagger-style factory that creates a new PatientSearchPresenter on each get(). It passes the
 * provided Context to the constructor, then runs the members injector on the new instance before
 * returning it.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class PatientSearchPresenterFactory implements Factory<PatientSearchPresenter> {
  private final MembersInjector<PatientSearchPresenter> presenterProvider;

  private final Provider<Context> contextProvider;

  public PatientSearchPresenterFactory(
      MembersInjector<PatientSearchPresenter> presenterProvider, Provider<Context> contextProvider) {
    // These asserts are checked only when assertions are enabled; otherwise a null provider is
    // stored and fails on the first get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PatientSearchPresenter get() {
    return providePresenter();
  }

  public static Factory<PatientSearchPresenter> create(
      MembersInjector<PatientSearchPresenter> presenterProvider, Provider<Context> contextProvider) {
    return new PatientSearchPresenterFactory(presenterProvider, contextProvider);
  }

  public PatientSearchPresenter providePresenter() {
    return MembersInjectors.injectMembers(presenterProvider, new PatientSearchPresenter(contextProvider.get()));
  }
}
