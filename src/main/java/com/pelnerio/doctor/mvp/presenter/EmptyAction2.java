/*
 * A shared, stateless callback that casts each emitted item to Void and forwards it to
 * ImChatPresenter.onResetDone.
 */
package com.pelnerio.doctor.mvp.presenter;

final class EmptyAction2 implements rx.functions.Action1 {
  private static final EmptyAction2 INSTANCE = new EmptyAction2();

  private EmptyAction2() {
  }

  public static rx.functions.Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object result) {
    ImChatPresenter.onResetDone((Void) result);
  }
}
