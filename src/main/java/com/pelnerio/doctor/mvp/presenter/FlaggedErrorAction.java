/*
 * Error callback that calls onFocusError on the bound presenter with each Throwable and a
 * showError flag chosen when the action is created.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

final class FlaggedErrorAction implements Action1<Throwable> {
    private final PatientDetailPresenter presenter;
    /**
     * Fixed per instance, so one action is needed for each flag value wanted.
     */
    private final boolean showError;

    private FlaggedErrorAction(PatientDetailPresenter presenter, boolean showError) {
        this.presenter = presenter;
        this.showError = showError;
    }

    public static Action1<Throwable> create(PatientDetailPresenter presenter, boolean showError) {
        return new FlaggedErrorAction(presenter, showError);
    }

    @Override
    public void call(Throwable throwable) {
        presenter.onFocusError(showError, throwable);
    }
}
