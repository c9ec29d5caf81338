package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.restful.RestfulResponse;

/**
 * Both arguments must be RestfulResponse. They reach selectServiceResponse in the order received,
 * after the captured check holder.
 */
final class CallbackPairFunc implements rx.functions.Func2 {

    private final ImChatRepository.ServiceCheckHolder checkHolder;

    private CallbackPairFunc(ImChatRepository.ServiceCheckHolder checkHolder) {
        this.checkHolder = checkHolder;
    }

    public static rx.functions.Func2 of(ImChatRepository.ServiceCheckHolder checkHolder) {
        return new CallbackPairFunc(checkHolder);
    }

    @Override
    public Object call(Object firstResponse, Object secondResponse) {
        return ImChatRepository.selectServiceResponse(checkHolder, (RestfulResponse) firstResponse, (RestfulResponse) secondResponse);
    }
}
