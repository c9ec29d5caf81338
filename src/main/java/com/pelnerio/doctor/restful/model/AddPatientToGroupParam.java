/*
 * Builds a request that adds patients to a group by number; the patient ids are sent under the
 * JSON name "patients".
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class AddPatientToGroupParam {
  @Expose @SerializedName("patients") private List<Long> patientIds;
  @Expose private String groupNo;

  public String getGroupNo() {
    return groupNo;
  }

  public List<Long> getPatientIds() {
    return patientIds;
  }

  public void setGroupNo(String groupNo) {
    this.groupNo = groupNo;
  }

  public void setPatientIds(List<Long> patientIds) {
    this.patientIds = patientIds;
  }

  /**
   * A null collection clears the ids; otherwise each patient's getId is copied into a new list in
   * iteration order with duplicates kept, so two entries with id 5 give [5, 5].
   */
  public void setPatients(Collection<PatientSimpleInfo> patientSimpleInfoCollection) {
    if (patientSimpleInfoCollection == null) {
      this.patientIds = null;
    } else {
      List<Long> longList = new ArrayList<>();
      for (PatientSimpleInfo patientSimpleInfo : patientSimpleInfoCollection) {
        longList.add(patientSimpleInfo.getId());
      }
      this.patientIds = longList;
    }
  }

  /**
   * Calling this with no arguments gives an empty list rather than null.
   */
  public void setPatients(PatientSimpleInfo... patients) {
    setPatients(Arrays.asList(patients));
  }
}
