/*
 * A shared, stateless mapping step that casts each incoming item to Long and returns what
 * ImChatPresenter.buildFeedbackParam builds from it.
 */
package com.pelnerio.doctor.mvp.presenter;

final class FeedbackParamFunc implements rx.functions.Func1 {
  private static final FeedbackParamFunc INSTANCE = new FeedbackParamFunc();

  private FeedbackParamFunc() {
  }

  public static rx.functions.Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object doctorId) {
    return ImChatPresenter.buildFeedbackParam((Long) doctorId);
  }
}
