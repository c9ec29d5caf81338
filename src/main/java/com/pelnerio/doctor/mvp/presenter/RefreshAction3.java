package com.pelnerio.doctor.mvp.presenter;

final class RefreshAction3 implements f.c.a_2 {
  private final ImChatPresenter presenter;

  private RefreshAction3(ImChatPresenter presenter) {
    this.presenter = presenter;
  }

  public static f.c.a_2 create(ImChatPresenter presenter) {
    return new RefreshAction3(presenter);
  }

  @Override
  public void call() {
    presenter.notifyRefresh();
  }
}
