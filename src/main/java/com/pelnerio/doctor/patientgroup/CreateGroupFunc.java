/*
 * Adapts ApiService.createPatientGroup to a Func1 for operator chains. Input that is not a
 * CreatePatientGroupParam throws ClassCastException, and the service's return value is passed back
 * unchanged.
 */
package com.pelnerio.doctor.patientgroup;

import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.model.CreatePatientGroupParam;

import rx.functions.Func1;

final class CreateGroupFunc implements Func1 {
    private final ApiService apiService;

    private CreateGroupFunc(final ApiService apiService) {
        this.apiService = apiService;
    }

    public static Func1 create(final ApiService apiService) {
        return new CreateGroupFunc(apiService);
    }

    @Override
    public Object call(final Object param) {
        return this.apiService.createPatientGroup((CreatePatientGroupParam) param);
    }
}
