package com.pelnerio.doctor.patientgroup;

import com.pelnerio.common.util.Tuple3;
import com.pelnerio.doctor.restful.model.PatientGroup;

/**
 * Loads the bound group's patients from a Tuple3 result, by group kind only (no group number), as
 * moveGroup's focus and VIP lists need. Any other argument type throws ClassCastException at the
 * cast.
 */
final class GroupLoader implements rx.functions.Func1 {
  private final PatientGroupRepository repository;

  private final PatientGroup group;

  private GroupLoader(PatientGroupRepository repository, PatientGroup group) {
    super();
    this.repository = repository;
    this.group = group;
  }

  public static rx.functions.Func1 create(PatientGroupRepository repository, PatientGroup group) {
    return new GroupLoader(repository, group);
  }

  @Override
  public Object call(Object result) {
    return this.repository.queryFocusPatients(this.group, ((Tuple3)result));
  }
}
