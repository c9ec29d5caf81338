/*
 * Shared flat-map function that turns each RestfulResponse from the upload call into the
 * observable returned by RestfulResponseUtils.processorResult; that observable then feeds the zip
 * in buildUploadObservable.
 */
package com.pelnerio.doctor.ping;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

final class ResultProcessor implements rx.functions.Func1 {
    private static final ResultProcessor INSTANCE = new ResultProcessor();

    private ResultProcessor() {

    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object restfulResponse) {
        return RestfulResponseUtils.processorResult((RestfulResponse) restfulResponse);
    }
}
