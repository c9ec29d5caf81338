/*
 * Adapts ApiService.removePatientFromGroup to a Func1 so the request can be issued from an
 * operator chain. The service is captured at creation, and input that is not a
 * RemovePatientFromGroupParam fails the cast.
 */
package com.pelnerio.doctor.patientgroup;

import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.model.RemovePatientFromGroupParam;

import rx.functions.Func1;

final class RemovePatientFunc implements Func1 {
    private final ApiService apiService;

    private RemovePatientFunc(final ApiService apiService) {
        this.apiService = apiService;
    }

    public static Func1 create(final ApiService apiService) {
        return new RemovePatientFunc(apiService);
    }

    @Override
    public Object call(final Object param) {
        return this.apiService.removePatientFromGroup((RemovePatientFromGroupParam) param);
    }
}
