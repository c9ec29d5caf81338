/*
 * Func1 for sendArticle's flatMap. It casts the value to RestfulResponse and returns
 * processorResponse's result for flatMap to subscribe to; one instance is shared.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import rx.functions.Func1;

final class ProcessSendResultFunc implements Func1 {
    private static final ProcessSendResultFunc INSTANCE = new ProcessSendResultFunc();

    private ProcessSendResultFunc() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return RestfulResponseUtils.processorResponse((RestfulResponse) o);
    }
}
