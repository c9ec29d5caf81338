/*
 * First flatMap step in confirmUser. The raw confirm response goes to
 * RestfulResponseUtils.processorResponse, and the Observable it returns takes the response's
 * place, so only what that Observable emits reaches PrimaryConfirmFunc. It calls the same method
 * as ConfirmProcessResponseFunc, which syncConfirm uses.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.UserConfirmResult;


final class ProcessResponseFunc8 implements
        rx.functions.Func1<RestfulResponse<UserConfirmResult>, rx.Observable<RestfulResponse<UserConfirmResult>>> {

    private static final ProcessResponseFunc8 INSTANCE = new ProcessResponseFunc8();

    private ProcessResponseFunc8() {
    }

    public static rx.functions.Func1<RestfulResponse<UserConfirmResult>, rx.Observable<RestfulResponse<UserConfirmResult>>> getInstance() {
        return INSTANCE;
    }

    @Override
    public rx.Observable<RestfulResponse<UserConfirmResult>> call(RestfulResponse<UserConfirmResult> response) {
        return RestfulResponseUtils.processorResponse(response);
    }
}
