package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.restful.model.UserRole;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

/**
 * The list reference is stored, not copied, so changes made to it before subscription are seen
 * when saveImMessages runs.
 */
final class NotifyUsersAction implements Observable.OnSubscribe {
  private final List messages;
  private final long targetId;
  private final UserRole role;

  private NotifyUsersAction(List messages, long targetId, UserRole role) {
    this.messages = messages;
    this.targetId = targetId;
    this.role = role;
  }

  public static Observable.OnSubscribe create(List messages, long targetId,
      UserRole role) {
    return new NotifyUsersAction(messages, targetId, role);
  }

  @Override public void call(Object subscriber) {
    ImChatRepository.saveImMessages(messages, targetId, role, (Subscriber) subscriber);
  }
}
