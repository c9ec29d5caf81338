/*
 * Stateless singleton Rx function that runs each response through
 * RestfulResponseUtils.processorResponse and returns that result. UpgradeService uses it with
 * flatMap, so the result must be an Observable.
 */
package com.pelnerio.doctor.upgrade;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

final class ProcessResponseFunc implements rx.functions.Func1{
    private static final ProcessResponseFunc INSTANCE = new ProcessResponseFunc();

    public static rx.functions.Func1 getInstance(){
        return INSTANCE;
    }
    private ProcessResponseFunc(){}

    @Override
    public Object call(Object o) {
        return RestfulResponseUtils.processorResponse((RestfulResponse) o);
    }
}
