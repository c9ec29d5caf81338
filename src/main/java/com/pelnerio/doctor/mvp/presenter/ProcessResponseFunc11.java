/*
 * A stateless Func1 used by publishAnnouncement's flatMap. It casts each value to RestfulResponse
 * and returns RestfulResponseUtils.processorResponse, which flatMap then subscribes to as an
 * Observable.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

final class ProcessResponseFunc11 implements rx.functions.Func1 {
    private static final ProcessResponseFunc11 INSTANCE = new ProcessResponseFunc11();

    private ProcessResponseFunc11() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return RestfulResponseUtils.processorResponse((RestfulResponse) response);
    }
}
