/*
 * flatMap step for buildConfirmResult's user-info request. The raw response is handed to
 * RestfulResponseUtils.processorResult, and the UserInfo Observable it returns is what
 * ConfirmResultFunc pairs with the confirm response.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.UserInfo;


final class ProcessResultFunc5 implements rx.functions.Func1<RestfulResponse<UserInfo>, rx.Observable<UserInfo>> {

    private static final ProcessResultFunc5 INSTANCE = new ProcessResultFunc5();

    private ProcessResultFunc5() {
    }

    public static rx.functions.Func1<RestfulResponse<UserInfo>, rx.Observable<UserInfo>> getInstance() {
        return INSTANCE;
    }

    @Override
    public rx.Observable<UserInfo> call(RestfulResponse<UserInfo> response) {
        return RestfulResponseUtils.processorResult(response);
    }
}
