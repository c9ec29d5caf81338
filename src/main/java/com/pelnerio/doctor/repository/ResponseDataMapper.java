/*
 * flatMap step of loadApplyState that passes each RestfulResponse to
 * RestfulResponseUtils.processorResult. The returned observable supplies the ProductApplyStateInfo
 * that UserIdBinder receives next.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

final class ResponseDataMapper implements rx.functions.Func1 {
    private static final ResponseDataMapper INSTANCE = new ResponseDataMapper();

    private ResponseDataMapper() {}

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return RestfulResponseUtils.processorResult((RestfulResponse) response);
    }
}
