/*
 * Shared flatMap step in syncConfirm. Each raw confirm response is handed to
 * RestfulResponseUtils.processorResponse, and the Observable it returns takes the response's
 * place, so only what that Observable emits or signals reaches the next step.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.UserConfirmResult;


final class ConfirmProcessResponseFunc implements
        rx.functions.Func1<RestfulResponse<UserConfirmResult>, rx.Observable<RestfulResponse<UserConfirmResult>>> {

    /**
     * One instance serves every caller of getInstance, since the function holds no state.
     */
    private static final ConfirmProcessResponseFunc INSTANCE = new ConfirmProcessResponseFunc();

    private ConfirmProcessResponseFunc() {
    }

    public static rx.functions.Func1<RestfulResponse<UserConfirmResult>, rx.Observable<RestfulResponse<UserConfirmResult>>> getInstance() {
        return INSTANCE;
    }

    @Override
    public rx.Observable<RestfulResponse<UserConfirmResult>> call(RestfulResponse<UserConfirmResult> response) {
        return RestfulResponseUtils.processorResponse(response);
    }
}
