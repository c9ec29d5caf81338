package com.pelnerio.doctor.patientgroup;

import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.model.RemovePatientFromGroupParam;

import f.c.e_2;

/**
 * Maps a RemovePatientFromGroupParam to the removePatientFromGroup request on the captured
 * ApiService.
 */
final class RemovePatientFunc implements e_2 {
    private final ApiService apiService;

    private RemovePatientFunc(final ApiService apiService) {
        this.apiService = apiService;
    }

    public static e_2 create(final ApiService apiService) {
        return new RemovePatientFunc(apiService);
    }

    @Override
    public Object call(final Object o) {
        return this.apiService.removePatientFromGroup((RemovePatientFromGroupParam) o);
    }
}
