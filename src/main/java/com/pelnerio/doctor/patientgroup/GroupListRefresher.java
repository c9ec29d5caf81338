/*
 * Maps each emitted patient list to whatever saveGroupPatientsAsync returns for a group and
 * refresh direction bound at creation. GroupListLoader binds the same values but calls
 * saveGroupPatients instead.
 */
package com.pelnerio.doctor.patientgroup;

import com.pelnerio.doctor.model.RefreshDirection;
import com.pelnerio.doctor.restful.model.PatientGroup;

import java.util.List;

final class GroupListRefresher implements rx.functions.Func1 {
  private final RefreshDirection direction;
  private final PatientGroupRepository repository;

  private final PatientGroup group;

  private GroupListRefresher(
      PatientGroupRepository repository, PatientGroup group, RefreshDirection direction) {
    super();
    this.repository = repository;
    this.group = group;
    this.direction = direction;
  }

  public static rx.functions.Func1 create(
      PatientGroupRepository repository, PatientGroup group, RefreshDirection direction) {
    return new GroupListRefresher(repository, group, direction);
  }

  @Override
  public Object call(Object patients) {
    // Non-List values fail the cast with ClassCastException; the list reaches the repository as a
    // raw List.
    return this.repository.saveGroupPatientsAsync(this.group, this.direction,
        ((List)patients));
  }
}
