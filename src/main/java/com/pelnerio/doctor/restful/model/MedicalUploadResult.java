/*
 * Wraps one EmrInfo under the JSON key emrInfo for Gson to read or write.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

public class MedicalUploadResult {
    
    @Expose
    EmrInfo emrInfo;

    public EmrInfo getEmrInfo() {
        return emrInfo;
    }

    public void setEmrInfo(EmrInfo emrInfo) {
        this.emrInfo = emrInfo;
    }
}
