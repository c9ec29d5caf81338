/*
 * Builds a new QuestionnaireSendPresenter on every get call: the context comes from the provider,
 * the presenter is constructed with it, and the members injector then fills its fields before the
 * same instance is returned. Nothing is cached, so callers that need one shared presenter must
 * keep the result themselves.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

public final class QuestionnairePresenterFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<QuestionnaireSendPresenter> membersInjector;
  private final javax.inject.Provider<Context> contextProvider;

  public QuestionnairePresenterFactory(dagger.MembersInjector<QuestionnaireSendPresenter> membersInjector,
      javax.inject.Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return createPresenter();
  }

  public static dagger.internal.Factory<QuestionnaireSendPresenter> create(
      dagger.MembersInjector<QuestionnaireSendPresenter> membersInjector,
      javax.inject.Provider<Context> contextProvider) {
    return new QuestionnairePresenterFactory(
        membersInjector, contextProvider);
  }

  public QuestionnaireSendPresenter createPresenter(){

    return dagger.internal.MembersInjectors.injectMembers(
            membersInjector,
            new QuestionnaireSendPresenter(
                contextProvider.get()));
  }
}
