/*
 * A shared, stateless callback that casts each emitted item to Void and passes it to
 * ImChatPresenter.postFeedbackEvent.
 */
package com.pelnerio.doctor.mvp.presenter;

final class PostEventAction implements rx.functions.Action1 {
  private static final PostEventAction INSTANCE = new PostEventAction();

  private PostEventAction() {
  }

  public static rx.functions.Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object result) {
    ImChatPresenter.postFeedbackEvent((Void) result);
  }
}
