/*
 * Shared flatMap step of fetchGroupsOfPatient that passes each raw response for the patient's
 * groups to RestfulResponseUtils.processorResponse before it is cached and unwrapped.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.PatientGroup;

import java.util.List;

final class ProcessGroupResponseFunc implements rx.functions.Func1<RestfulResponse<List<PatientGroup>>, rx.Observable<RestfulResponse<List<PatientGroup>>>> {

    private final static ProcessGroupResponseFunc instance = new ProcessGroupResponseFunc();

    private ProcessGroupResponseFunc() {
    }

    public static rx.functions.Func1<RestfulResponse<List<PatientGroup>>, rx.Observable<RestfulResponse<List<PatientGroup>>>> getInstance() { return instance; }

    @Override
    public rx.Observable<RestfulResponse<List<PatientGroup>>> call(RestfulResponse<List<PatientGroup>> response) {
        // The class keeps no fields, so one instance is reused by every call of
        // fetchGroupsOfPatient.
        return RestfulResponseUtils.processorResponse(response);
    }
}
