package com.pelnerio.doctor.operate;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

/**
 * Stateless, so one shared instance serves every chain. The input must be a RestfulResponse.
 */
final class ProcessResultFunc implements f.c.e_2 {
    private static final ProcessResultFunc INSTANCE = new ProcessResultFunc();

    private ProcessResultFunc() {
    }

    public static f.c.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object t) {
        return RestfulResponseUtils.processorResult((RestfulResponse)t);
    }
}
