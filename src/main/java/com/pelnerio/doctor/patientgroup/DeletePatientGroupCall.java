/*
 * Adapts an ApiService into an RxJava Func1, so a chain can map each DeletePatientGroupParam to
 * whatever service.deletePatientGroup returns, widened to Object.
 */
package com.pelnerio.doctor.patientgroup;

import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.model.DeletePatientGroupParam;

import rx.functions.Func1;

final class DeletePatientGroupCall implements Func1<DeletePatientGroupParam, Object> {

    private final ApiService service;

    private DeletePatientGroupCall(ApiService service) {
        this.service = service;
    }

    /**
     * The private constructor forces callers through here; the service is wrapped as given, with
     * no null check.
     */
    public static Func1<DeletePatientGroupParam, Object> create(ApiService service) {
        return new DeletePatientGroupCall(service);
    }

    @Override
    public Object call(DeletePatientGroupParam param) {
        return service.deletePatientGroup(param);
    }
}
