package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.UserConfirmResult;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Has no state, so one shared instance serves every confirmUser chain. It returns
 * RestfulResponseUtils.processorResponse's result unchanged.
 */
final class ProcessResponseFunc8 implements
        f.c.e_2<RestfulResponse<UserConfirmResult>, f.c_2<RestfulResponse<UserConfirmResult>>> {

    private static final ProcessResponseFunc8 INSTANCE = new ProcessResponseFunc8();

    private ProcessResponseFunc8() {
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
