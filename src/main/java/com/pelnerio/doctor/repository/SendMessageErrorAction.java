/*
 * Error callback for a message send: each throwable is passed, with the message captured at
 * creation, to reportSendFailure on the repository.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.model.DBImMessageInfo;

import rx.functions.Action1;

final class SendMessageErrorAction implements Action1 {
  private final ImChatRepository repository;
  private final DBImMessageInfo message;

  private SendMessageErrorAction(ImChatRepository repository, DBImMessageInfo message) {
    this.repository = repository;
    this.message = message;
  }

  public static Action1 create(ImChatRepository repository, DBImMessageInfo message) {
    return new SendMessageErrorAction(repository, message);
  }

  @Override public void call(Object throwable) {
    // A non-Throwable item fails the cast before reportSendFailure runs.
    repository.reportSendFailure(message, (Throwable) throwable);
  }
}
