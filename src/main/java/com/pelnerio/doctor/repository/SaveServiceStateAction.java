/*
 * Maps each DBImMessageInfo item to sendImChat on the captured repository, always with the service
 * state fixed at creation; the returned value becomes the next item.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.model.DBImMessageInfo;
import com.pelnerio.doctor.model.DBPatientServiceStateInfo;

import rx.functions.Func1;

final class SaveServiceStateAction implements Func1 {
  private final ImChatRepository repository;
  private final DBPatientServiceStateInfo serviceState;

  private SaveServiceStateAction(ImChatRepository repository, DBPatientServiceStateInfo serviceState) {
    this.repository = repository;
    this.serviceState = serviceState;
  }

  public static Func1 create(
      ImChatRepository repository, DBPatientServiceStateInfo serviceState) {
    return new SaveServiceStateAction(repository, serviceState);
  }

  @Override public Object call(Object message) {
    // The service state is the first argument and the item the second; non-message items fail the
    // cast.
    return repository.sendImChat(serviceState, (DBImMessageInfo) message);
  }
}
