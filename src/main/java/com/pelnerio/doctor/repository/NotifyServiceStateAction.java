/*
 * Turns the instance method applyServiceModify into an Observable source, binding a repository,
 * service state and message so the call can be passed around and started later.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.model.DBImMessageInfo;
import com.pelnerio.doctor.model.DBPatientServiceStateInfo;

import rx.Observable;
import rx.Subscriber;

/**
 * Nothing runs at creation; each subscription triggers its own applyServiceModify call with the
 * same stored state and message.
 */
final class NotifyServiceStateAction implements Observable.OnSubscribe {
  /**
   * All three fields are references fixed at construction; edits to the state or message objects
   * before subscription are visible to applyServiceModify.
   */
  private final ImChatRepository repository;
  private final DBPatientServiceStateInfo serviceState;
  private final DBImMessageInfo message;

  private NotifyServiceStateAction(ImChatRepository repository, DBPatientServiceStateInfo serviceState,
      DBImMessageInfo message) {
    this.repository = repository;
    this.serviceState = serviceState;
    this.message = message;
  }

  public static Observable.OnSubscribe create(ImChatRepository repository,
      DBPatientServiceStateInfo serviceState, DBImMessageInfo message) {
    return new NotifyServiceStateAction(repository, serviceState, message);
  }

  @Override public void call(Object subscriber) {
    repository.applyServiceModify(serviceState, message, (Subscriber) subscriber);
  }
}
