/*
 * Works like ProcessProfileResponseFunc but hands the RestfulResponse to
 * RestfulResponseUtils.processorResult instead of processorResponse; the single shared instance
 * holds no state.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import rx.functions.Func1;

final class ProcessProfileResultFunc implements Func1 {
    private static final ProcessProfileResultFunc INSTANCE = new ProcessProfileResultFunc();

    private ProcessProfileResultFunc() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return RestfulResponseUtils.processorResult((RestfulResponse) o);
    }
}
