/*
 * Shared stateless Func1 for addRemark's flatMap. It casts the raw input to RestfulResponse and
 * returns processorResponse's result, which flatMap subscribes to.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import rx.functions.Func1;

final class ProcessRemarkResponseFunc implements Func1 {
    private static final ProcessRemarkResponseFunc INSTANCE = new ProcessRemarkResponseFunc();

    private ProcessRemarkResponseFunc() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return RestfulResponseUtils.processorResponse((RestfulResponse) o);
    }
}
