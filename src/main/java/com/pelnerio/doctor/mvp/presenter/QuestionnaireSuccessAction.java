/*
 * Rx success callback that casts its value to RestfulResponse and passes it through
 * QuestionnaireSendPresenter.deliverSuccess to the private success handler; a value of another
 * type throws ClassCastException.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

final class QuestionnaireSuccessAction implements rx.functions.Action1 {
  private final QuestionnaireSendPresenter presenter;

  private QuestionnaireSuccessAction(QuestionnaireSendPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object r) {
    QuestionnaireSendPresenter.deliverSuccess(presenter, (RestfulResponse) r);
  }

  public static rx.functions.Action1 create(QuestionnaireSendPresenter presenter) {
    return new QuestionnaireSuccessAction(presenter);
  }
}
