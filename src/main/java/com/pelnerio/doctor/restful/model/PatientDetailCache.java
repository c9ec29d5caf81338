/*
 * One cached patient record stored by DBFlow in the PatientDetailCache table, keyed by patientId,
 * with the group and the detail kept as plain strings; PatientDetailCache_Adapter reads and writes
 * its columns.
 */
package com.pelnerio.doctor.restful.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class PatientDetailCache extends BaseModel {

    private long patientId;

    private String patientGroup;

    private String patientDetail;

    public long getPatientId() {
        return patientId;
    }

    public void setPatientId(final long patientId) {
        this.patientId = patientId;
    }

    public String getPatientGroup() {
        return patientGroup;
    }

    public void setPatientGroup(final String patientGroup) {
        this.patientGroup = patientGroup;
    }

    public String getPatientDetail() {
        return patientDetail;
    }

    public void setPatientDetail(final String patientDetail) {
        this.patientDetail = patientDetail;
    }
}
