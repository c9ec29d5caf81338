package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

/**
 * Stateless shared instance. It passes each RestfulResponse to processorResult and returns the
 * result.
 */
final class ChatResultFunc implements f.c.e_2 {

    private static final ChatResultFunc INSTANCE = new ChatResultFunc();

    private ChatResultFunc() {
    }

    public static f.c.e_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object throwable) {
        return RestfulResponseUtils.processorResult((RestfulResponse) throwable);
    }
}
