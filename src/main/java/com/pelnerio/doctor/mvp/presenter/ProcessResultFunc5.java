package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.UserInfo;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Has no state and is shared. It passes the user-info response to
 * RestfulResponseUtils.processorResult and returns its result unchanged.
 */
final class ProcessResultFunc5 implements f.c.e_2<RestfulResponse<UserInfo>, f.c_2<UserInfo>> {

    private static final ProcessResultFunc5 INSTANCE = new ProcessResultFunc5();

    private ProcessResultFunc5() {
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
