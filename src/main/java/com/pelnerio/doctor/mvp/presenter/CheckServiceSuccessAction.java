/*
 * Success callback of the service check: it casts the emission to RestfulResponse and passes it to
 * handleCheckServiceResponse, which shows the ServiceCheckResult and clears the check guard. Any
 * other emitted type throws ClassCastException.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

import rx.functions.Action1;

final class CheckServiceSuccessAction implements Action1 {
    private final CallPhonePresenter presenter;

    private CheckServiceSuccessAction(CallPhonePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(CallPhonePresenter presenter) {
        return new CheckServiceSuccessAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.handleCheckServiceResponse((RestfulResponse) o);
    }
}
