package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

/**
 * Stateless shared instance. Any argument that is not a RestfulResponse fails the cast.
 */
final class ParseResponseFunc implements f.c.e_2 {

    private static final ParseResponseFunc INSTANCE = new ParseResponseFunc();

    private ParseResponseFunc() {
    }

    public static f.c.e_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object throwable) {
        return RestfulResponseUtils.processorResult((RestfulResponse) throwable);
    }
}
