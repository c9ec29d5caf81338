package com.pelnerio.doctor.patientgroup;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import f.c.e_2;

/**
 * A single shared instance that passes a RestfulResponse through processorResponse, the same call
 * ResponseProcessor makes.
 */
final class ResponseUnwrapperAlt implements e_2 {
    private static final ResponseUnwrapperAlt INSTANCE;

    static {
        INSTANCE = new ResponseUnwrapperAlt();
    }

    private ResponseUnwrapperAlt() {
    }

    public static e_2 getInstance() {
        return ResponseUnwrapperAlt.INSTANCE;
    }

    @Override
    public Object call(final Object o) {
        return RestfulResponseUtils.processorResponse((RestfulResponse) o);
    }
}
