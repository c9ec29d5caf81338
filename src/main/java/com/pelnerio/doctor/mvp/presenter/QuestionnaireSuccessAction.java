package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

final class QuestionnaireSuccessAction implements f.c.b_2 {
  private final QuestionnaireSendPresenter presenter;

  private QuestionnaireSuccessAction(QuestionnaireSendPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object r) {
    // Routes through the static helper because the presenter's success handler is private. Values
    // that are not a RestfulResponse throw ClassCastException.
    QuestionnaireSendPresenter.deliverSuccess(presenter, (RestfulResponse) r);
  }

  public static f.c.b_2 create(QuestionnaireSendPresenter presenter) {
    return new QuestionnaireSuccessAction(presenter);
  }
}
