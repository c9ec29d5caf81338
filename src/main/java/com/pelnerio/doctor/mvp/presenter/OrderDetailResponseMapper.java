package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.OrderDetailInfo;

import rx.functions.Func1;

/**
 * Stateless, so one shared instance serves every subscriber. Each order-detail response passes
 * through RestfulResponseUtils.processorResponse before reaching the callbacks.
 */
final class OrderDetailResponseMapper implements Func1<RestfulResponse<OrderDetailInfo>, RestfulResponse<OrderDetailInfo>> {
    private static final OrderDetailResponseMapper INSTANCE = new OrderDetailResponseMapper();

    private OrderDetailResponseMapper() {
    }

    public static Func1<RestfulResponse<OrderDetailInfo>, RestfulResponse<OrderDetailInfo>> getInstance() {
        return INSTANCE;
    }

    @Override
    public RestfulResponse<OrderDetailInfo> call(RestfulResponse<OrderDetailInfo> orderDetailInfoRestfulResponse) {
        return RestfulResponseUtils.processorResponse(orderDetailInfoRestfulResponse);
    }
}
