/*
 * Request body carrying only a patient id, which Gson serializes under the key patientId.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

public class ConsulationBody {
    @Expose
     long patientId;

    public long getPatientId() {
        return patientId;
    }

    public void setPatientId(long patientId) {
        this.patientId = patientId;
    }
}
