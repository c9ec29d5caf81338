/*
 * Stateless singleton Func1 that checkService passes to flatMap. It turns each raw service-check
 * response into the Observable that RestfulResponseUtils.processorResponse builds for it.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.ServiceCheckResult;

import rx.Observable;
import rx.functions.Func1;

final class CheckServiceResponseMapper2 implements Func1<RestfulResponse<ServiceCheckResult>, Observable<RestfulResponse<ServiceCheckResult>>> {
    private static final CheckServiceResponseMapper2 INSTANCE = new CheckServiceResponseMapper2();

    private CheckServiceResponseMapper2() {
    }

    /**
     * Returns the one shared instance, created eagerly. Holding no fields, it can serve every
     * subscription at once.
     */
    public static Func1<RestfulResponse<ServiceCheckResult>, Observable<RestfulResponse<ServiceCheckResult>>> getInstance() {
        return INSTANCE;
    }

    @Override
    public Observable<RestfulResponse<ServiceCheckResult>> call(RestfulResponse<ServiceCheckResult> responseRestfulResponse) {
        return RestfulResponseUtils.processorResponse(responseRestfulResponse);
    }
}
