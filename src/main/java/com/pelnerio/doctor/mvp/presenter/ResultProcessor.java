package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

/**
 * Unlike ResponseProcessor, this delegates to processorResult. It is applied right after
 * productAgentApply.
 */
final class ResultProcessor implements f.c.e_2 {

    private static final ResultProcessor INSTANCE = new ResultProcessor();

    private ResultProcessor() {
    }

    public static f.c.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return RestfulResponseUtils.processorResult((RestfulResponse) o);
    }
}
