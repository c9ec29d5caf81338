/*
 * Adapts the RxJava Action1 interface to a call of
 * PatientGroupRepository.postGroupPatientsChanged. It binds one PatientGroup at creation and
 * passes each emitted value, cast to Void, along with that group.
 */
package com.pelnerio.doctor.patientgroup;

import com.pelnerio.doctor.restful.model.PatientGroup;

final class GroupDeleteCallback implements rx.functions.Action1 {
  private final PatientGroup group;

  private GroupDeleteCallback(PatientGroup group) {
    super();
    this.group = group;
  }

  public static rx.functions.Action1 create(PatientGroup group) {
    return new GroupDeleteCallback(group);
  }

  @Override
  public void call(Object result) {
    PatientGroupRepository.postGroupPatientsChanged(this.group, ((Void)result));
  }
}
