package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.model.DBPatientServiceStateInfo;

import rx.Subscriber;
import rx.functions.Action1;

final class ServiceStateErrorAction implements Action1 {
  private final Subscriber view;

  private ServiceStateErrorAction(Subscriber view) {
    this.view = view;
  }

  public static Action1 create(Subscriber view) {
    return new ServiceStateErrorAction(view);
  }

  /**
   * The item must be a DBPatientServiceStateInfo; it is passed with the stored subscriber to
   * emitServiceInfo.
   */
  @Override public void call(Object serviceState) {
    ImChatRepository.emitServiceInfo(view, (DBPatientServiceStateInfo) serviceState);
  }
}
