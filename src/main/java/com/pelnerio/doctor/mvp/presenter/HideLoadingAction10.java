/*
 * Action0 that calls the presenter's onRefreshDone, which hides the view's progress indicator.
 * loadReports installs it through doOnSubscribe, so it runs as soon as the load is subscribed.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action0;

final class HideLoadingAction10 implements Action0 {
    private final ReportPatientListPresenter2 presenter;

    private HideLoadingAction10(ReportPatientListPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(ReportPatientListPresenter2 presenter) {
        return new HideLoadingAction10(presenter);
    }

    @Override
    public void call() {
        presenter.onRefreshDone();
    }
}
