/*
 * Stateless flatMap function for the send-code chain: casts each item to RestfulResponse and
 * returns the Observable built by RestfulResponseUtils.processorResponse, so the shared instance
 * fits every chain.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

final class SmsResponseMapper2 implements rx.functions.Func1 {
    private static final SmsResponseMapper2 INSTANCE = new SmsResponseMapper2();

    private SmsResponseMapper2() {
    }

    public static rx.functions.Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object restfulResponse) {
        return RestfulResponseUtils.processorResponse((RestfulResponse)restfulResponse);
    }
}
