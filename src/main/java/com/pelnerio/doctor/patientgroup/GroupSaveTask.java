/*
 * Wraps one write of group patients as a DatabaseOps.DbTask. create captures the direction, group
 * and list, and execute later forwards them to the static persistGroupPatients and returns its
 * result.
 */
package com.pelnerio.doctor.patientgroup;

import com.pelnerio.doctor.database.DatabaseOps;
import com.pelnerio.doctor.model.RefreshDirection;
import com.pelnerio.doctor.restful.model.PatientGroup;

import java.util.List;

final class GroupSaveTask implements DatabaseOps.DbTask {
  private final RefreshDirection direction;
  private final PatientGroup group;
  private final List list;

  private GroupSaveTask(RefreshDirection direction, PatientGroup group, List list) {
    super();
    this.direction = direction;
    this.group = group;
    this.list = list;
  }

  public static DatabaseOps.DbTask create(RefreshDirection direction, PatientGroup group,
      List list) {
    return new GroupSaveTask(direction, group, list);
  }

  @Override
  public Object execute() throws Exception {
    // Any exception from persistGroupPatients propagates out of execute to whatever runs the task.
    return PatientGroupRepository.persistGroupPatients(this.direction,
        this.group, this.list);
  }
}
