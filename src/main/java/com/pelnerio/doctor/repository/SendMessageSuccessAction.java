/*
 * Success callback for a message send: each item is passed, with the captured message, to
 * markSendSucceeded on the repository.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.model.DBImMessageInfo;

import rx.functions.Action1;

final class SendMessageSuccessAction implements Action1 {
  private final ImChatRepository repository;
  private final DBImMessageInfo message;

  private SendMessageSuccessAction(ImChatRepository repository, DBImMessageInfo message) {
    this.repository = repository;
    this.message = message;
  }

  public static Action1 create(ImChatRepository repository, DBImMessageInfo message) {
    return new SendMessageSuccessAction(repository, message);
  }

  @Override public void call(Object result) {
    // Void has no instances, so only a null item passes the cast; anything else throws
    // ClassCastException.
    repository.markSendSucceeded(message, (Void) result);
  }
}
