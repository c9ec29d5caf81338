/*
 * Adapts an RxJava error callback to the presenter. Each call casts the received object to
 * Throwable and passes it to onChatReplayError on the captured presenter.
 */
package com.pelnerio.doctor.mvp.presenter;

final class ChatReplayErrorAction implements rx.functions.Action1 {
  private final ImChatPresenter presenter;

  private ChatReplayErrorAction(ImChatPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(ImChatPresenter presenter) {
    return new ChatReplayErrorAction(presenter);
  }

  @Override
  public void call(Object error) {
    presenter.onChatReplayError((Throwable) error);
  }
}
