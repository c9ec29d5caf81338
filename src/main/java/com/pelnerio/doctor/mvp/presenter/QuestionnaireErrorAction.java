/*
 * Rx error callback that casts its value to Throwable and hands it to
 * QuestionnaireSendPresenter.deliverError, the static route into the presenter's private error
 * handler.
 */
package com.pelnerio.doctor.mvp.presenter;

final class QuestionnaireErrorAction implements rx.functions.Action1 {
  private final QuestionnaireSendPresenter presenter;

  private QuestionnaireErrorAction(QuestionnaireSendPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object t) {
    QuestionnaireSendPresenter.deliverError(presenter, (Throwable) t);
  }

  public static rx.functions.Action1 create(QuestionnaireSendPresenter presenter) {
    return new QuestionnaireErrorAction(presenter);
  }
}
