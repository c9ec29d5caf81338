/*
 * Success callback that forwards the result of a request with no payload to the presenter's
 * onFocusSuccess.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

final class VoidResultAction implements Action1<Void> {
    private final PatientDetailPresenter2 presenter;

    private VoidResultAction(PatientDetailPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static Action1<Void> create(PatientDetailPresenter2 presenter) {
        return new VoidResultAction(presenter);
    }

    /**
     * A Void value can only ever be null, so the presenter always receives null here.
     */
    @Override
    public void call(Void aVoid) {
        presenter.onFocusSuccess(aVoid);
    }
}
