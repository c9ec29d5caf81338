package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.restful.model.CreateImChatResult;

import rx.Observable;
import rx.Subscriber;

/**
 * Each subscription passes the stored result and that subscriber to emitCreatedChat; nothing runs
 * at creation.
 */
final class NotifyChatResultAction implements Observable.OnSubscribe {
  private final CreateImChatResult result;

  private NotifyChatResultAction(CreateImChatResult result) {
    this.result = result;
  }

  public static Observable.OnSubscribe create(CreateImChatResult result) {
    return new NotifyChatResultAction(result);
  }

  @Override public void call(Object subscriber) {
    ImChatRepository.emitCreatedChat(result, (Subscriber) subscriber);
  }
}
