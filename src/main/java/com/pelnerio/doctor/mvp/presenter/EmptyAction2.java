package com.pelnerio.doctor.mvp.presenter;

final class EmptyAction2 implements f.c.b_2 {
  private static final EmptyAction2 INSTANCE = new EmptyAction2();

  private EmptyAction2() {
  }

  public static f.c.b_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object arg0) {
    ImChatPresenter.onResetDone((Void) arg0);
  }
}
