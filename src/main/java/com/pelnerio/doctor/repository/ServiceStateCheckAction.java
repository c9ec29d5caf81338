/*
 * Maps each item to emitServiceState for the service state captured at creation; the item matters
 * only as the Void argument.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.model.DBPatientServiceStateInfo;

import rx.functions.Func1;

final class ServiceStateCheckAction implements Func1 {
  private final DBPatientServiceStateInfo serviceState;

  private ServiceStateCheckAction(DBPatientServiceStateInfo serviceState) {
    this.serviceState = serviceState;
  }

  public static Func1 create(
      DBPatientServiceStateInfo serviceState) {
    return new ServiceStateCheckAction(serviceState);
  }

  @Override public Object call(Object ignored) {
    // Only null passes the Void cast.
    return ImChatRepository.emitServiceState(serviceState, (Void) ignored);
  }
}
