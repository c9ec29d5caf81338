/*
 * Shared stateless Func1 used in ReportPatientListPresenter2.loadReports right after the network
 * fetch. It casts the response to RestfulResponse and returns the Observable that
 * RestfulResponseUtils.processorResult derives from it.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import rx.functions.Func1;

final class ProcessorResultFuncReport implements Func1 {
    private static final ProcessorResultFuncReport INSTANCE = new ProcessorResultFuncReport();

    private ProcessorResultFuncReport() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object restfulResponse) {
        return RestfulResponseUtils.processorResult((RestfulResponse) restfulResponse);
    }
}
