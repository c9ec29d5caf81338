/*
 * Shared, stateless flatMap step of callOpenPhoneConsult: it casts each emission to
 * RestfulResponse and returns the Observable built by RestfulResponseUtils.processorResponse.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import rx.functions.Func1;

final class OpenCallResponseMapper implements Func1 {
    private static final OpenCallResponseMapper INSTANCE = new OpenCallResponseMapper();

    private OpenCallResponseMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return RestfulResponseUtils.processorResponse((RestfulResponse) o);
    }
}
