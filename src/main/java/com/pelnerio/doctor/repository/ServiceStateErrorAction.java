package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.model.DBPatientServiceStateInfo;

import rx.Subscriber;
import rx.functions.Action1;

final class ServiceStateErrorAction implements Action1 {
  private final Subscriber subscriber;

  private ServiceStateErrorAction(Subscriber subscriber) {
    this.subscriber = subscriber;
  }

  public static Action1 create(Subscriber subscriber) {
    return new ServiceStateErrorAction(subscriber);
  }

  /**
   * The item must be a DBPatientServiceStateInfo; it is passed with the stored subscriber to
   * emitServiceInfo.
   */
  @Override public void call(Object serviceState) {
    ImChatRepository.emitServiceInfo(subscriber, (DBPatientServiceStateInfo) serviceState);
  }
}
