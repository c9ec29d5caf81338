/*
 * Error callback whose flag is fixed at creation: each failure goes to the presenter's
 * onFocusError together with the silent flag. This lets the same handler be wired with either flag
 * value.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

final class SilentErrorAction implements Action1<Throwable> {
    private final PatientDetailPresenter2 presenter;
    private final boolean silent;

    private SilentErrorAction(PatientDetailPresenter2 presenter, boolean silent) {
        this.presenter = presenter;
        this.silent = silent;
    }

    public static Action1<Throwable> create(PatientDetailPresenter2 presenter, boolean silent) {
        return new SilentErrorAction(presenter, silent);
    }

    /**
     * The flag is read from this object rather than from the failure, so two actions made with
     * different flags treat the same error differently.
     */
    @Override
    public void call(Throwable throwable) {
        presenter.onFocusError(silent, throwable);
    }
}
