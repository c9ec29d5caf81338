/*
 * Success callback of callOpenPhoneConsult: it casts the emission to RestfulResponse and passes it
 * to handleOpenCallResponse, which shows the waiting state and clears the open-call guard.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

import rx.functions.Action1;

final class OpenCallSuccessAction implements Action1 {
    private final CallPhonePresenter presenter;

    private OpenCallSuccessAction(CallPhonePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(CallPhonePresenter presenter) {
        return new OpenCallSuccessAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.handleOpenCallResponse((RestfulResponse) o);
    }
}
