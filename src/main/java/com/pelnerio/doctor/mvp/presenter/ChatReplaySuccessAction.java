/*
 * Adapts an RxJava success callback to the presenter. Each emitted item is cast to RestfulResponse
 * and passed to onChatReplaySuccess on the presenter given to create.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

final class ChatReplaySuccessAction implements rx.functions.Action1 {
  private final ImChatPresenter presenter;

  private ChatReplaySuccessAction(ImChatPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(ImChatPresenter presenter) {
    return new ChatReplaySuccessAction(presenter);
  }

  @Override
  public void call(Object response) {
    presenter.onChatReplaySuccess((RestfulResponse) response);
  }
}
