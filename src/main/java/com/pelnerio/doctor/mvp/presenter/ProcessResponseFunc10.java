/*
 * Singleton flatMap step in MessageListPresenter.deleteChat that hands each RestfulResponse to
 * RestfulResponseUtils.processorResponse and returns its result as the next observable.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

final class ProcessResponseFunc10 implements rx.functions.Func1 {

    private static final ProcessResponseFunc10 INSTANCE = new ProcessResponseFunc10();

    private ProcessResponseFunc10() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return RestfulResponseUtils.processorResponse((RestfulResponse<?>) response);
    }
}
