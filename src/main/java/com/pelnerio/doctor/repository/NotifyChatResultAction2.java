/*
 * Deferred source: nothing runs at creation, and each subscription passes the stored
 * CreateImChatResult and that subscriber to emitChatResult, not to emitCreatedChat as
 * NotifyChatResultAction does.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.restful.model.CreateImChatResult;

import rx.Observable;
import rx.Subscriber;

final class NotifyChatResultAction2 implements Observable.OnSubscribe {
  private final CreateImChatResult result;

  private NotifyChatResultAction2(CreateImChatResult result) {
    this.result = result;
  }

  public static Observable.OnSubscribe create(CreateImChatResult result) {
    return new NotifyChatResultAction2(result);
  }

  @Override public void call(Object subscriber) {
    ImChatRepository.emitChatResult(result, (Subscriber) subscriber);
  }
}
