/*
 * Dagger-style factory that creates a new PatientDiseaseListPresenter on each get(). It passes the
 * provided Context to the constructor, then runs the members injector, which fills apiService and
 * accountManager, before returning the presenter.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class PatientDiseaseListPresenterFactory implements Factory<PatientDiseaseListPresenter> {
  private final MembersInjector<PatientDiseaseListPresenter> presenterProvider;

  private final Provider<Context> contextProvider;

  public PatientDiseaseListPresenterFactory(
      MembersInjector<PatientDiseaseListPresenter> presenterProvider,
      Provider<Context> contextProvider) {
    // These asserts are checked only with assertions enabled; otherwise a null provider is stored
    // and fails on first use.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PatientDiseaseListPresenter get() {
    return providePresenter();
  }

  public static Factory<PatientDiseaseListPresenter> create(
      MembersInjector<PatientDiseaseListPresenter> presenterProvider,
      Provider<Context> contextProvider) {
    return new PatientDiseaseListPresenterFactory(presenterProvider, contextProvider);
  }

  public PatientDiseaseListPresenter providePresenter() {
    return MembersInjectors.injectMembers(
        presenterProvider, new PatientDiseaseListPresenter(contextProvider.get()));
  }
}
