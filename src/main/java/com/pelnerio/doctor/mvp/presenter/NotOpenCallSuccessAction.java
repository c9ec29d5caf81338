/*
 * Success callback of callNotOpenPhoneConsult: it casts the emission to RestfulResponse and passes
 * it to handleNotOpenCallResponse, which shows the waiting state and clears the non-open call
 * guard.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

import rx.functions.Action1;

final class NotOpenCallSuccessAction implements Action1 {
    private final CallPhonePresenter presenter;

    private NotOpenCallSuccessAction(CallPhonePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(CallPhonePresenter presenter) {
        return new NotOpenCallSuccessAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.handleNotOpenCallResponse((RestfulResponse) o);
    }
}
