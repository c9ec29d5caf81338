/*
 * Stateless mapping step that returns RestfulResponseUtils.processorResult for each response,
 * which is processorResult rather than processorResponse. A single shared instance is enough
 * because the class has no fields.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import rx.functions.Func1;

final class ResultProcessorFunc implements Func1<RestfulResponse, Object> {
    private static final ResultProcessorFunc INSTANCE = new ResultProcessorFunc();

    private ResultProcessorFunc() {

    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(RestfulResponse response) {
        return RestfulResponseUtils.processorResult(response);

    }
}
