/*
 * Func1 that captures the manager and a patient id. Given a doctor id as a boxed Long, it returns
 * the patient simple info request Observable for flatMap to subscribe to.
 */
package com.pelnerio.doctor.repository;

import rx.functions.Func1;

final class MdtPatientInfoFunc implements Func1 {
  private final MdtApplyManager manager;

  private final long patientId;

  private MdtPatientInfoFunc(MdtApplyManager manager, long patientId) {
    this.manager = manager;
    this.patientId = patientId;
  }

  @Override
  public Object call(Object doctorId) {
    return manager.fetchPatientSimpleInfo(patientId, (java.lang.Long) doctorId);
  }

  public static Func1 create(MdtApplyManager manager, long patientId) {
    return new MdtPatientInfoFunc(manager, patientId);
  }
}
