package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action0;

/**
 * Fired from doOnSubscribe in loadSchedule. It runs on the main thread and calls showProgress.
 */
final class ClinicScheduleLoadAction implements Action0 {
    private final ClinicSchedulePresenter presenter;

    private ClinicScheduleLoadAction(ClinicSchedulePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(ClinicSchedulePresenter presenter) {
        return new ClinicScheduleLoadAction(presenter);
    }

    @Override
    public void call() {
        presenter.showProgress();
    }
}
