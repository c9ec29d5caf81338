/*
 * Success callback for the code-check request: each item it receives is cast to RestfulResponse
 * and handed to the presenter it was built with, which updates the view and clears its in-flight
 * marker.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

final class CheckCodeConsumer implements rx.functions.Action1 {
    private final SmsVerifyPresenter presenter;

    private CheckCodeConsumer(SmsVerifyPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(SmsVerifyPresenter presenter) {
        return new CheckCodeConsumer(presenter);
    }

    @Override
    public void call(Object restfulResponse) {
        presenter.onCheckCodeSuccess((RestfulResponse) restfulResponse);
    }
}
