/*
 * doOnTerminate hook of loadFollowupPlanDetail: it hides the loading indicator when the load
 * completes or fails, but not when onStop unsubscribes first.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action0;

final class FollowupPlanDetailFinishAction implements Action0 {
    private final FollowupPlanDetailPresenter presenter;

    private FollowupPlanDetailFinishAction(FollowupPlanDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(FollowupPlanDetailPresenter presenter) {
        return new FollowupPlanDetailFinishAction(presenter);
    }

    @Override
    public void call() {
        presenter.hideLoading();
    }
}
