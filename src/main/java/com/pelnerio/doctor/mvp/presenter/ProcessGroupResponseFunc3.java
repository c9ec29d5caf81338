/*
 * Single shared, stateless Func1 for loadGroupList's flatMap: it hands each RestfulResponse to
 * RestfulResponseUtils.processorResponse and returns the Observable that the flatMap follows next.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import rx.functions.Func1;

/**
 * 处理分组响应结果
 */
final class ProcessGroupResponseFunc3 implements Func1 {
    private static final ProcessGroupResponseFunc3 INSTANCE = new ProcessGroupResponseFunc3();

    private ProcessGroupResponseFunc3() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return RestfulResponseUtils.processorResponse((RestfulResponse) o);
    }
}
