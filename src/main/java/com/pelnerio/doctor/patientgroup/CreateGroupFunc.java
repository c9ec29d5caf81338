package com.pelnerio.doctor.patientgroup;

import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.model.CreatePatientGroupParam;

import f.c.e_2;

/**
 * Maps a CreatePatientGroupParam to the createPatientGroup request on the captured ApiService.
 */
final class CreateGroupFunc implements e_2 {
    private final ApiService apiService;

    private CreateGroupFunc(final ApiService apiService) {
        this.apiService = apiService;
    }

    public static e_2 create(final ApiService apiService) {
        return new CreateGroupFunc(apiService);
    }

    @Override
    public Object call(final Object o) {
        return this.apiService.createPatientGroup((CreatePatientGroupParam) o);
    }
}
