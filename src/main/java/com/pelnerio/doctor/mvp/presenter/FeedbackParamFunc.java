package com.pelnerio.doctor.mvp.presenter;

final class FeedbackParamFunc implements f.c.e_2 {
  private static final FeedbackParamFunc INSTANCE = new FeedbackParamFunc();

  private FeedbackParamFunc() {
  }

  public static f.c.e_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object arg0) {
    return ImChatPresenter.buildFeedbackParam((Long) arg0);
  }
}
