/*
 * Typed counterpart of the untyped response mappers. It passes each
 * RestfulResponse<OrderDetailInfo> to RestfulResponseUtils.processorResponse and returns the
 * resulting Observable, keeping the OrderDetailInfo type through flatMap without casts.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.OrderDetailInfo;

import rx.Observable;
import rx.functions.Func1;

/**
 * Shared stateless mapper used by loadOrderDetail. There flatMap follows observeOn, so
 * processorResponse runs on the main thread.
 */
final class ProcessorResponseMapper implements Func1<RestfulResponse<OrderDetailInfo>, Observable<RestfulResponse<OrderDetailInfo>>> {
    /**
     * One instance is created eagerly and returned by getInstance; with no fields, it keeps no
     * per-subscription state.
     */
    private static final ProcessorResponseMapper INSTANCE = new ProcessorResponseMapper();

    private ProcessorResponseMapper() {
    }

    public static Func1<RestfulResponse<OrderDetailInfo>, Observable<RestfulResponse<OrderDetailInfo>>> getInstance() {
        return INSTANCE;
    }

    @Override
    public Observable<RestfulResponse<OrderDetailInfo>> call(RestfulResponse<OrderDetailInfo> orderDetailInfoRestfulResponse) {
        return RestfulResponseUtils.processorResponse(orderDetailInfoRestfulResponse);
    }
}
