package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.model.DBPatientServiceStateInfo;

import rx.Observable;
import rx.Subscriber;

/**
 * Runs at subscription time, not at creation; each subscriber is passed with the stored service
 * state to markServiceOrdered.
 */
final class NotifyServiceErrorAction implements Observable.OnSubscribe {
  private final DBPatientServiceStateInfo serviceState;

  private NotifyServiceErrorAction(DBPatientServiceStateInfo serviceState) {
    this.serviceState = serviceState;
  }

  public static Observable.OnSubscribe create(
      DBPatientServiceStateInfo serviceState) {
    return new NotifyServiceErrorAction(serviceState);
  }

  @Override public void call(Object subscriber) {
    ImChatRepository.markServiceOrdered(serviceState, (Subscriber) subscriber);
  }
}
