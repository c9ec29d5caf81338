/*
 * Func1 that flatMap in requestWithCallback applies to each RestfulResponse, handing it to
 * RestfulResponseUtils.processorResponse; it keeps no state, so one shared instance serves every
 * request.
 */
package com.pelnerio.doctor.mvp.core;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import rx.functions.Func1;

/**
 * 功能：Observable内处理RestfulResponse的函数
 */
final class ResponseProcessor implements Func1{

    private final static  ResponseProcessor INSTANCE = new ResponseProcessor();

    private ResponseProcessor() {

    }

    @SuppressWarnings("unchecked")
    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return RestfulResponseUtils.processorResponse((RestfulResponse<?>) o);
    }
}
