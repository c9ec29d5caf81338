/*
 * Stateless shared Func1 that casts each item to RestfulResponse and returns
 * RestfulResponseUtils.processorResponse for it, for use as a flatMap step. One instance serves
 * all callers.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import rx.functions.Func1;

final class ModifyResponseMapper implements Func1 {
    private static final ModifyResponseMapper INSTANCE = new ModifyResponseMapper();

    private ModifyResponseMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return RestfulResponseUtils.processorResponse((RestfulResponse) o);
    }
}
