/*
 * Single shared, stateless Func1 that casts its input to RestfulResponse and returns
 * RestfulResponseUtils.processorResponse for it.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import rx.functions.Func1;

/**
 * 处理响应结果
 */
final class ProcessResponseFunc4 implements Func1 {
    private static final ProcessResponseFunc4 INSTANCE = new ProcessResponseFunc4();

    private ProcessResponseFunc4() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return RestfulResponseUtils.processorResponse((RestfulResponse) o);
    }
}
