package com.pelnerio.doctor.patientgroup;

import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.model.ModifyPatientGroupParam;

import f.c.e_2;

/**
 * Maps a ModifyPatientGroupParam to the modifyPatientGroup request on the captured ApiService.
 */
final class ModifyGroupFunc implements e_2 {
    private final ApiService apiService;

    private ModifyGroupFunc(final ApiService apiService) {
        this.apiService = apiService;
    }

    public static e_2 create(final ApiService apiService) {
        return new ModifyGroupFunc(apiService);
    }

    @Override
    public Object call(final Object o) {
        return this.apiService.modifyPatientGroup((ModifyPatientGroupParam) o);
    }
}
