/*
 * Untyped singleton Func1 that casts its argument to RestfulResponse and returns
 * RestfulResponseUtils.processorResponse for it. Having no fields, one instance can serve all
 * subscriptions.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import rx.functions.Func1;

final class OrderDetailResponseMapper implements Func1 {
    private static final OrderDetailResponseMapper INSTANCE = new OrderDetailResponseMapper();

    private OrderDetailResponseMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object orderDetailInfoRestfulResponse) {
        return RestfulResponseUtils.processorResponse((RestfulResponse) orderDetailInfoRestfulResponse);
    }
}
