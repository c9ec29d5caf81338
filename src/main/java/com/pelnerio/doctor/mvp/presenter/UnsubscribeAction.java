package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action0;

/**
 * Rx callback run when the request starts: the presenter has its view show the loading indicator.
 */
final class UnsubscribeAction implements Action0 {
    private final FollowupReportPresenter target;

    private UnsubscribeAction(FollowupReportPresenter target) {
        this.target = target;
    }

    public static Action0 create(FollowupReportPresenter target) {
        return new UnsubscribeAction(target);
    }

    @Override
    public void call() {
        target.showLoading();
    }
}
