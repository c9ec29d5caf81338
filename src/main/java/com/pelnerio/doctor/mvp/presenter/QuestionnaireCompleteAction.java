package com.pelnerio.doctor.mvp.presenter;

/**
 * Keeps a strong reference to the presenter; each call forwards to showLoading.
 */
final class QuestionnaireCompleteAction implements rx.functions.Action0 {
  private final QuestionnaireSendPresenter presenter;

  private QuestionnaireCompleteAction(QuestionnaireSendPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call() {
    presenter.showLoading();
  }

  public static rx.functions.Action0 create(QuestionnaireSendPresenter presenter) {
    return new QuestionnaireCompleteAction(presenter);
  }
}
