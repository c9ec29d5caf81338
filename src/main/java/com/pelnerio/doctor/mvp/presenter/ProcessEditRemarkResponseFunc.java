/*
 * Stateless Func1 kept as one shared instance for editRemark's flatMap step. It casts its input to
 * RestfulResponse and returns what RestfulResponseUtils.processorResponse builds, which flatMap
 * subscribes to.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import rx.functions.Func1;

final class ProcessEditRemarkResponseFunc implements Func1 {
    private static final ProcessEditRemarkResponseFunc INSTANCE = new ProcessEditRemarkResponseFunc();

    private ProcessEditRemarkResponseFunc() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return RestfulResponseUtils.processorResponse((RestfulResponse) o);
    }
}
