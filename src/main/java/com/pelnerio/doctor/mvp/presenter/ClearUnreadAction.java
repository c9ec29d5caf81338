package com.pelnerio.doctor.mvp.presenter;

final class ClearUnreadAction implements f.c_2.a_2 {
  private final long userId;

  private ClearUnreadAction(long userId) {
    this.userId = userId;
  }

  public static f.c_2.a_2 create(long userId) {
    return new ClearUnreadAction(userId);
  }

  @Override
  public void call(Object arg0) {
    ImChatPresenter.resetUnreadCount(userId, (f.i<? super Void>) arg0);
  }
}
