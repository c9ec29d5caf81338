/*
 * Stateless mapping step that returns RestfulResponseUtils.processorResponse applied to the given
 * RestfulResponse. The class has no instance fields, so a single shared instance is handed out by
 * getInstance.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import rx.functions.Func1;

final class ProcessorResponseFunc7 implements Func1<RestfulResponse, Object> {
    private static final ProcessorResponseFunc7 INSTANCE = new ProcessorResponseFunc7();

    private ProcessorResponseFunc7() {

    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(RestfulResponse response) {
        return RestfulResponseUtils.processorResponse(response);

    }
}
