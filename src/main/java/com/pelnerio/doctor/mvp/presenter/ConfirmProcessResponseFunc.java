package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.UserConfirmResult;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Has no state, so one shared instance serves every syncConfirm chain. It returns
 * RestfulResponseUtils.processorResponse's result unchanged.
 */
final class ConfirmProcessResponseFunc implements
        f.c.e_2<RestfulResponse<UserConfirmResult>, f.c_2<RestfulResponse<UserConfirmResult>>> {

    private static final ConfirmProcessResponseFunc INSTANCE = new ConfirmProcessResponseFunc();

    private ConfirmProcessResponseFunc() {
    }

    public static f.c.e_2<RestfulResponse<UserConfirmResult>, f.c_2<RestfulResponse<UserConfirmResult>>> getInstance() {
        return INSTANCE;
    }

    @Override
    @LambdaForm$Hidden
    public f.c_2<RestfulResponse<UserConfirmResult>> call(RestfulResponse<UserConfirmResult> response) {
        return RestfulResponseUtils.processorResponse(response);
    }
}
