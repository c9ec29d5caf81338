package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

/**
 * Builds a new QuestionnaireSendPresenter on every get(). Nothing is cached, so callers never
 * share an instance.
 */
public final class QuestionnairePresenterFactory implements b.a.a_2 {
  private final b.a_2<QuestionnaireSendPresenter> membersInjector;
  private final c.a.a_2<Context> contextProvider;

  public QuestionnairePresenterFactory(b.a_2<QuestionnaireSendPresenter> membersInjector,
      c.a.a_2<Context> contextProvider) {
    // Asserts run only with assertions enabled. Otherwise a null provider is kept and fails on
    // first use.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return createPresenter();
  }

  public static b.a.a_2<QuestionnaireSendPresenter> create(
      b.a_2<QuestionnaireSendPresenter> membersInjector,
      c.a.a_2<Context> contextProvider) {
    return new QuestionnairePresenterFactory(
        membersInjector, contextProvider);
  }

  public QuestionnaireSendPresenter createPresenter(){

    return b.a.b_2.a(
            membersInjector,
            new QuestionnaireSendPresenter(
                contextProvider.get()));
  }
}
