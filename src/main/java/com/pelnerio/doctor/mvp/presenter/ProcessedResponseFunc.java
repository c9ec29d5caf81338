/*
 * Stateless mapping step that turns a RestfulResponse into whatever
 * RestfulResponseUtils.processorResponse returns for it. Since the class has no state beyond its
 * single instance, that one instance is shared by every caller.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import rx.functions.Func1;

final class ProcessedResponseFunc implements Func1<RestfulResponse, Object> {
    private static final ProcessedResponseFunc INSTANCE = new ProcessedResponseFunc();

    private ProcessedResponseFunc() {

    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(RestfulResponse response) {
        return RestfulResponseUtils.processorResponse(response);

    }
}
