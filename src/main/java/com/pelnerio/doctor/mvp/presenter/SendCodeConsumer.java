/*
 * Success callback for the send-code request: casts each item to RestfulResponse and passes it to
 * the presenter, which shows the message and lets another code be sent.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

final class SendCodeConsumer implements rx.functions.Action1 {
    private final SmsVerifyPresenter presenter;

    private SendCodeConsumer(SmsVerifyPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(SmsVerifyPresenter presenter) {
        return new SendCodeConsumer(presenter);
    }

    @Override
    public void call(Object restfulResponse) {
        presenter.onSendCodeSuccess((RestfulResponse)restfulResponse);
    }
}
