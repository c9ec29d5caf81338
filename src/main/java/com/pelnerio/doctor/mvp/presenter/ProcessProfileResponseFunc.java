/*
 * Stateless shared Func1 for a flatMap step. It casts its input to RestfulResponse and returns
 * RestfulResponseUtils.processorResponse of it for flatMap to subscribe to.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import rx.functions.Func1;

final class ProcessProfileResponseFunc implements Func1 {
    private static final ProcessProfileResponseFunc INSTANCE = new ProcessProfileResponseFunc();

    private ProcessProfileResponseFunc() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return RestfulResponseUtils.processorResponse((RestfulResponse) o);
    }
}
