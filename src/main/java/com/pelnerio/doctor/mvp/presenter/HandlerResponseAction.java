package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

import rx.functions.Action1;

/**
 * Adapts a presenter's onMdtUploaded to an Action1 for subscribe. Each response is cast to
 * RestfulResponse, so any other type throws ClassCastException.
 */
final class HandlerResponseAction implements Action1<Object> {
    private final MedicalPresenter handler;

    private HandlerResponseAction(MedicalPresenter handler) {
        this.handler = handler;
    }

    public static Action1<Object> create(MedicalPresenter handler) {
        return new HandlerResponseAction(handler);
    }

    @Override
    public void call(Object response) {
        handler.onMdtUploaded((RestfulResponse) response);
    }
}
