/*
 * Dagger-style factory that builds a new Icd10ListPresenter on each get(). It constructs the
 * presenter with the provided Context and then runs the members injector, so apiService is set
 * before the presenter is returned.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class Icd10ListPresenterFactory implements Factory<Icd10ListPresenter> {
  private final MembersInjector<Icd10ListPresenter> presenterProvider;

  private final Provider<Context> contextProvider;

  public Icd10ListPresenterFactory(
      MembersInjector<Icd10ListPresenter> presenterProvider, Provider<Context> contextProvider) {
    // These asserts are checked only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Icd10ListPresenter get() {
    return providePresenter();
  }

  public static Factory<Icd10ListPresenter> create(
      MembersInjector<Icd10ListPresenter> presenterProvider, Provider<Context> contextProvider) {
    return new Icd10ListPresenterFactory(presenterProvider, contextProvider);
  }

  public Icd10ListPresenter providePresenter() {
    // The constructor keeps only the application context of whatever Context the provider returns.
    return MembersInjectors.injectMembers(presenterProvider, new Icd10ListPresenter(contextProvider.get()));
  }
}
