/*
 * A single shared, stateless Func1 that casts its input to RestfulResponse and returns whatever
 * RestfulResponseUtils.processorResponse gives for it; input of any other type fails with
 * ClassCastException.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import rx.functions.Func1;

final class ProcessResponseFunc9 implements Func1<Object, Object> {
    private static final ProcessResponseFunc9 INSTANCE = new ProcessResponseFunc9();
    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private ProcessResponseFunc9() {
    }
    public static Func1<Object, Object> getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return RestfulResponseUtils.processorResponse((RestfulResponse) response);
    }
}
