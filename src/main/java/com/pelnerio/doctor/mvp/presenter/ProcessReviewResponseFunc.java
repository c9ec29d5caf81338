/*
 * Shared stateless Func1 for a flatMap step. An input that isn't a RestfulResponse makes the cast
 * throw, and flatMap delivers that to the chain's onError.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import rx.functions.Func1;

final class ProcessReviewResponseFunc implements Func1 {
    private static final ProcessReviewResponseFunc INSTANCE = new ProcessReviewResponseFunc();

    private ProcessReviewResponseFunc() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return RestfulResponseUtils.processorResponse((RestfulResponse) o);
    }
}
