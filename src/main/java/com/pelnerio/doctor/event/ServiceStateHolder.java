/*
 * Carries one DBPatientServiceStateInfo reference, assigned in the constructor and returned
 * unchanged by getServiceState.
 */
package com.pelnerio.doctor.event;

import com.pelnerio.doctor.model.DBPatientServiceStateInfo;

public class ServiceStateHolder {

    private DBPatientServiceStateInfo serviceState;

    public ServiceStateHolder(DBPatientServiceStateInfo serviceState) {
        this.serviceState = serviceState;
    }

    public DBPatientServiceStateInfo getServiceState() {
        return serviceState;
    }
}
