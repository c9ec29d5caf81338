package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

/**
 * Rx error callback of the follow-up report request: hands the failure to the presenter's
 * showRequestError.
 */
final class ProfileErrorAction2 implements Action1<Throwable> {
    private final FollowupReportPresenter presenter;

    private ProfileErrorAction2(FollowupReportPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Throwable> create(FollowupReportPresenter presenter) {
        return new ProfileErrorAction2(presenter);
    }

    @Override
    public void call(Throwable throwable) {
        presenter.showRequestError(throwable);
    }
}
