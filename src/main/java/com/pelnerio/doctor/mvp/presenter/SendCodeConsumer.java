package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

/**
 * Delivers the send-code response. Items that are not a RestfulResponse fail the cast with
 * ClassCastException.
 */
final class SendCodeConsumer implements f.c.b_2 {
    private final SmsVerifyPresenter presenter;

    private SendCodeConsumer(SmsVerifyPresenter presenter) {
        this.presenter = presenter;
    }

    public static f.c.b_2 create(SmsVerifyPresenter presenter) {
        return new SendCodeConsumer(presenter);
    }

    @Override
    public void call(Object restfulResponse) {
        presenter.onSendCodeSuccess((RestfulResponse)restfulResponse);
    }
}
