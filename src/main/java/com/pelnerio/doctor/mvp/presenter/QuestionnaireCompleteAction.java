package com.pelnerio.doctor.mvp.presenter;

/**
 * Keeps a strong reference to the presenter; each call forwards to hideLoading.
 */
final class QuestionnaireCompleteAction implements rx.functions.Action0 {
  private final QuestionnaireSendPresenter presenter;

  private QuestionnaireCompleteAction(QuestionnaireSendPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call() {
    presenter.hideLoading();
  }

  public static rx.functions.Action0 create(QuestionnaireSendPresenter presenter) {
    return new QuestionnaireCompleteAction(presenter);
  }
}
