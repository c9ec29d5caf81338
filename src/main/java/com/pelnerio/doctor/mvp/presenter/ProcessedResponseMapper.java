/*
 * Stateless mapping step that hands each RestfulResponse to RestfulResponseUtils.processorResponse
 * and returns that result. The class keeps no state, so one static instance is reused across all
 * streams.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import rx.functions.Func1;

final class ProcessedResponseMapper implements Func1<RestfulResponse, Object> {
    private static final ProcessedResponseMapper INSTANCE = new ProcessedResponseMapper();

    private ProcessedResponseMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(RestfulResponse response) {
        return RestfulResponseUtils.processorResponse(response);

    }
}
