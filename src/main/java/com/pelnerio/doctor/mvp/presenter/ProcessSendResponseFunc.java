/*
 * Func1 for sendReviewAlert's flatMap. It casts the value to RestfulResponse and returns
 * processorResponse's result; the one static instance has no fields.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import rx.functions.Func1;

final class ProcessSendResponseFunc implements Func1 {
    private static final ProcessSendResponseFunc INSTANCE = new ProcessSendResponseFunc();

    private ProcessSendResponseFunc() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return RestfulResponseUtils.processorResponse((RestfulResponse) o);
    }
}
