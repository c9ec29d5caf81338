/*
 * Shared flatMap step of fetchCustomGroups that hands each raw custom-group response to
 * RestfulResponseUtils.processorResponse. Whatever that observable emits or signals is what
 * reaches the storing and unwrapping steps that follow.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.PatientGroup;

import java.util.List;

final class ProcessCustomGroupResponseFunc implements rx.functions.Func1<RestfulResponse<List<PatientGroup>>, rx.Observable<RestfulResponse<List<PatientGroup>>>> {

    private final static ProcessCustomGroupResponseFunc instance = new ProcessCustomGroupResponseFunc();

    private ProcessCustomGroupResponseFunc() {
    }

    public static rx.functions.Func1<RestfulResponse<List<PatientGroup>>, rx.Observable<RestfulResponse<List<PatientGroup>>>> getInstance() { return instance; }

    @Override
    public rx.Observable<RestfulResponse<List<PatientGroup>>> call(RestfulResponse<List<PatientGroup>> response) {
        // Holds no state, so the single instance can serve every chain at once.
        return RestfulResponseUtils.processorResponse(response);
    }
}
