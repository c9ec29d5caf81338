package com.pelnerio.doctor.ping;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

/**
 * Runs each upload response through RestfulResponseUtils.processorResult; input that is not a
 * RestfulResponse throws ClassCastException.
 */
final class ResultProcessor implements f.c.e_2 {
    private static final ResultProcessor INSTANCE = new ResultProcessor();

    private ResultProcessor() {

    }

    public static f.c.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object restfulResponse) {
        return RestfulResponseUtils.processorResult((RestfulResponse) restfulResponse);
    }
}
