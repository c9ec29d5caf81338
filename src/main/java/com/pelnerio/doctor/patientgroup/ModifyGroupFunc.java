/*
 * Adapts ApiService.modifyPatientGroup to a Func1 for operator chains. Input is cast to
 * ModifyPatientGroupParam, so any other type throws ClassCastException, and the service result is
 * returned unchanged.
 */
package com.pelnerio.doctor.patientgroup;

import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.model.ModifyPatientGroupParam;

import rx.functions.Func1;

final class ModifyGroupFunc implements Func1 {
    private final ApiService apiService;

    private ModifyGroupFunc(final ApiService apiService) {
        this.apiService = apiService;
    }

    public static Func1 create(final ApiService apiService) {
        return new ModifyGroupFunc(apiService);
    }

    @Override
    public Object call(final Object param) {
        return this.apiService.modifyPatientGroup((ModifyPatientGroupParam) param);
    }
}
