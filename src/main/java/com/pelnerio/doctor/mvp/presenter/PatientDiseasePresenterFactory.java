/*
 * Dagger-style factory that builds a new PatientDiseasePresenter on each get(). It constructs the
 * presenter with the provided Context, then lets the members injector set apiService and
 * accountManager before returning it.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class PatientDiseasePresenterFactory implements Factory<PatientDiseasePresenter> {
  private final MembersInjector<PatientDiseasePresenter> presenterProvider;

  private final Provider<Context> contextProvider;

  public PatientDiseasePresenterFactory(
      MembersInjector<PatientDiseasePresenter> presenterProvider,
      Provider<Context> contextProvider) {
    // These asserts are checked only when assertions are enabled; otherwise a null provider is
    // stored and fails on first use.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PatientDiseasePresenter get() {
    return providePresenter();
  }

  public static Factory<PatientDiseasePresenter> create(
      MembersInjector<PatientDiseasePresenter> presenterProvider,
      Provider<Context> contextProvider) {
    return new PatientDiseasePresenterFactory(presenterProvider, contextProvider);
  }

  public PatientDiseasePresenter providePresenter() {
    return MembersInjectors.injectMembers(presenterProvider, new PatientDiseasePresenter(contextProvider.get()));
  }
}
