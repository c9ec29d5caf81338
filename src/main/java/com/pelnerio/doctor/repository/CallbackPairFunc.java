package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.restful.RestfulResponse;

/**
 * Both arguments must be RestfulResponse. They reach selectServiceResponse in the order received,
 * after the captured callback.
 */
final class CallbackPairFunc implements rx.functions.Func2 {

    private final ImChatRepository.ServiceCheckHolder callback;

    private CallbackPairFunc(ImChatRepository.ServiceCheckHolder callback) {
        this.callback = callback;
    }

    public static rx.functions.Func2 of(ImChatRepository.ServiceCheckHolder callback) {
        return new CallbackPairFunc(callback);
    }

    @Override
    public Object call(Object firstResponse, Object secondResponse) {
        return ImChatRepository.selectServiceResponse(callback, (RestfulResponse) firstResponse, (RestfulResponse) secondResponse);
    }
}
