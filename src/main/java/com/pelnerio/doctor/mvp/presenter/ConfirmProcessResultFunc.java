package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.UserInfo;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Has no state and is shared. It hands the user-info response to
 * RestfulResponseUtils.processorResult and returns its result unchanged.
 */
final class ConfirmProcessResultFunc implements f.c.e_2<RestfulResponse<UserInfo>, f.c_2<UserInfo>> {

    private static final ConfirmProcessResultFunc INSTANCE = new ConfirmProcessResultFunc();

    private ConfirmProcessResultFunc() {
    }

    public static f.c.e_2<RestfulResponse<UserInfo>, f.c_2<UserInfo>> getInstance() {
        return INSTANCE;
    }

    @Override
    @LambdaForm$Hidden
    public f.c_2<UserInfo> call(RestfulResponse<UserInfo> response) {
        return RestfulResponseUtils.processorResult(response);
    }
}
