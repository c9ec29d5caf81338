/*
 * Maps each emitted Long id to the result of the repository's queryGroupPatientIdsFor. The group
 * and refresh direction are fixed when create builds the function, so every call reuses the same
 * two values.
 */
package com.pelnerio.doctor.patientgroup;

import com.pelnerio.doctor.model.RefreshDirection;
import com.pelnerio.doctor.restful.model.PatientGroup;

final class GroupIdLoader implements rx.functions.Func1 {
  private final RefreshDirection direction;
  private final PatientGroupRepository repository;

  private final PatientGroup group;

  private GroupIdLoader(
      PatientGroupRepository repository, PatientGroup group, RefreshDirection direction) {
    super();
    this.repository = repository;
    this.group = group;
    this.direction = direction;
  }

  public static rx.functions.Func1 create(
      PatientGroupRepository repository, PatientGroup group, RefreshDirection direction) {
    return new GroupIdLoader(repository, group, direction);
  }

  @Override
  public Object call(Object id) {
    // The cast accepts a Long or null; any other type throws ClassCastException before the
    // repository is reached.
    return this.repository.queryGroupPatientIdsFor(this.group, this.direction,
        ((Long)id));
  }
}
