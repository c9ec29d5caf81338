/*
 * Maps each emitted patient list to the repository's saveGroupPatients result for a group and
 * refresh direction bound at creation. It holds the same three values as GroupListRefresher but
 * calls the synchronous save variant rather than saveGroupPatientsAsync.
 */
package com.pelnerio.doctor.patientgroup;

import com.pelnerio.doctor.model.RefreshDirection;
import com.pelnerio.doctor.restful.model.PatientGroup;

import java.util.List;

final class GroupListLoader implements rx.functions.Func1 {
  private final RefreshDirection direction;
  private final PatientGroupRepository repository;

  private final PatientGroup group;

  private GroupListLoader(
      PatientGroupRepository repository, PatientGroup group, RefreshDirection direction) {
    super();
    this.repository = repository;
    this.group = group;
    this.direction = direction;
  }

  public static rx.functions.Func1 create(
      PatientGroupRepository repository, PatientGroup group, RefreshDirection direction) {
    return new GroupListLoader(repository, group, direction);
  }

  @Override
  public Object call(Object patients) {
    // A value that is not a List throws ClassCastException here, before saving starts.
    return this.repository.saveGroupPatients(this.group, this.direction,
        ((List)patients));
  }
}
