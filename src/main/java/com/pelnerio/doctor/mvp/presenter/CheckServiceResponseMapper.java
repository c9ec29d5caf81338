/*
 * Shared, stateless flatMap step of the checkServiceAvailable chain: it casts each emission to
 * RestfulResponse and returns the Observable produced by RestfulResponseUtils.processorResponse.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import rx.functions.Func1;

final class CheckServiceResponseMapper implements Func1 {
    private static final CheckServiceResponseMapper INSTANCE = new CheckServiceResponseMapper();

    private CheckServiceResponseMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return RestfulResponseUtils.processorResponse((RestfulResponse) o);
    }
}
