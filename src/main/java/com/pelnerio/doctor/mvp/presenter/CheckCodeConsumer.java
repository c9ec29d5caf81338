package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

/**
 * Delivers a check-code response. onCheckCodeSuccess also clears the pending flag so another check
 * can start.
 */
final class CheckCodeConsumer implements f.c.b_2 {
    private final SmsVerifyPresenter presenter;

    private CheckCodeConsumer(SmsVerifyPresenter presenter) {
        this.presenter = presenter;
    }

    public static f.c.b_2 create(SmsVerifyPresenter presenter) {
        return new CheckCodeConsumer(presenter);
    }

    @Override
    public void call(Object restfulResponse) {
        presenter.onCheckCodeSuccess((RestfulResponse) restfulResponse);
    }
}
