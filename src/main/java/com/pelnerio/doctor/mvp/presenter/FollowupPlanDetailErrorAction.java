/*
 * Error callback of loadFollowupPlanDetail: it forwards the throwable to handleFollowupPlanError,
 * which frees the load guard and shows the message. By then FollowupPlanDetailFinishAction has
 * already hidden the loading indicator.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

final class FollowupPlanDetailErrorAction implements Action1 {
    private final FollowupPlanDetailPresenter presenter;

    private FollowupPlanDetailErrorAction(FollowupPlanDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(FollowupPlanDetailPresenter presenter) {
        return new FollowupPlanDetailErrorAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.handleFollowupPlanError((Throwable) o);
    }
}
