/*
 * A zero-argument callback bound to one presenter. Each invocation calls notifyRefresh on that
 * presenter, for use where RxJava expects an Action0.
 */
package com.pelnerio.doctor.mvp.presenter;

final class RefreshAction3 implements rx.functions.Action0 {
  private final ImChatPresenter presenter;

  private RefreshAction3(ImChatPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action0 create(ImChatPresenter presenter) {
    return new RefreshAction3(presenter);
  }

  @Override
  public void call() {
    presenter.notifyRefresh();
  }
}
