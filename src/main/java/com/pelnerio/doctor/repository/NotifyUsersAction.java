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
  private final List users;
  private final long doctorId;
  private final UserRole role;

  private NotifyUsersAction(List users, long doctorId, UserRole role) {
    this.users = users;
    this.doctorId = doctorId;
    this.role = role;
  }

  public static Observable.OnSubscribe create(List users, long doctorId,
      UserRole role) {
    return new NotifyUsersAction(users, doctorId, role);
  }

  @Override public void call(Object subscriber) {
    ImChatRepository.saveImMessages(users, doctorId, role, (Subscriber) subscriber);
  }
}
