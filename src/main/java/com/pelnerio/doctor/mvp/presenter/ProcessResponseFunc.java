/*
 * Shared flatMap step of addPatientToGroups that runs the empty-bodied add response through
 * RestfulResponseUtils.processorResponse. What that observable emits reaches GroupResponseAction,
 * and its errors reach GroupErrorAction.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

final class ProcessResponseFunc implements rx.functions.Func1<RestfulResponse<Void>, rx.Observable<RestfulResponse<Void>>> {

    private final static ProcessResponseFunc instance = new ProcessResponseFunc();

    private ProcessResponseFunc() {
    }

    public static rx.functions.Func1<RestfulResponse<Void>, rx.Observable<RestfulResponse<Void>>> getInstance() { return instance; }

    @Override
    public rx.Observable<RestfulResponse<Void>> call(RestfulResponse<Void> response) {
        return RestfulResponseUtils.processorResponse(response);
    }
}
