/*
 * Dagger factory that constructs a QuestionnaireResultPresenter from a provided Context and then
 * runs its members injector, so apiService is set before the instance is returned.
 */
package com.pelnerio.doctor.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QuestionnaireResultPresenterProvider implements Factory<QuestionnaireResultPresenter> {
  private final MembersInjector<QuestionnaireResultPresenter> presenterInjector;
  private final Provider<android.content.Context> contextProvider;

  public QuestionnaireResultPresenterProvider(
      MembersInjector<QuestionnaireResultPresenter> presenterInjector,
      Provider<android.content.Context> contextProvider) {
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public QuestionnaireResultPresenter get() {
    // The presenter must exist before its field can be injected; every get call returns a new
    // presenter.
    return MembersInjectors.injectMembers(presenterInjector, new QuestionnaireResultPresenter(contextProvider.get()));
  }

  public static Factory<QuestionnaireResultPresenter> create(
      MembersInjector<QuestionnaireResultPresenter> presenterInjector,
      Provider<android.content.Context> contextProvider) {
    return new QuestionnaireResultPresenterProvider(presenterInjector, contextProvider);
  }

}
