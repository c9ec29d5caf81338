package com.pelnerio.doctor.mvp.presenter;

final class PostEventAction implements f.c.b_2 {
  private static final PostEventAction INSTANCE = new PostEventAction();

  private PostEventAction() {
  }

  public static f.c.b_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object arg0) {
    ImChatPresenter.postFeedbackEvent((Void) arg0);
  }
}
