/*
 * Single shared Func1 for the flatMap in ReportPatientListPresenter.refresh: each RestfulResponse
 * goes to RestfulResponseUtils.processorResult, whose Observable supplies the PageResult that
 * DataListFunc2 maps.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import rx.functions.Func1;

/**
 * 处理分页结果
 */
final class ProcessResultFunc2 implements Func1 {
    private static final ProcessResultFunc2 INSTANCE = new ProcessResultFunc2();

    private ProcessResultFunc2() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return RestfulResponseUtils.processorResult((RestfulResponse) o);
    }
}
