/*
 * Adapts an ApiService into an RxJava Func1, so a chain can map each AddPatientByMobileParam to
 * whatever service.addPatientByMobile returns, widened to Object.
 */
package com.pelnerio.doctor.patientgroup;

import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.model.AddPatientByMobileParam;

import rx.functions.Func1;

final class AddPatientByMobileCall implements Func1<AddPatientByMobileParam, Object> {

    private final ApiService service;

    private AddPatientByMobileCall(ApiService service) {
        this.service = service;
    }

    /**
     * The private constructor forces callers through here; the service is wrapped as given, with
     * no null check.
     */
    public static Func1<AddPatientByMobileParam, Object> create(ApiService service) {
        return new AddPatientByMobileCall(service);
    }

    @Override
    public Object call(AddPatientByMobileParam param) {
        return service.addPatientByMobile(param);
    }
}
