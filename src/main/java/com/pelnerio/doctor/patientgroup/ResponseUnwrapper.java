/*
 * Single shared Func1 that casts its input to RestfulResponse and returns
 * RestfulResponseUtils.processorResponse of it. A value of another type throws ClassCastException
 * before the utility is reached.
 */
package com.pelnerio.doctor.patientgroup;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import rx.functions.Func1;

final class ResponseUnwrapper implements Func1 {
    private static final ResponseUnwrapper INSTANCE;

    static {
        INSTANCE = new ResponseUnwrapper();
    }

    private ResponseUnwrapper() {
    }

    public static Func1 getInstance() {
        return ResponseUnwrapper.INSTANCE;
    }

    @Override
    public Object call(final Object response) {
        return RestfulResponseUtils.processorResponse((RestfulResponse) response);
    }
}
