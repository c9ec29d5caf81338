/*
 * Success callback of loadFollowupPlanDetail: it casts the emission to FollowupPlanDetailInfo and
 * hands it to handleFollowupPlanDetail. Both the demo repository and FollowupPlanResultMapper must
 * emit that type, or the cast throws ClassCastException.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.model.FollowupPlanDetailInfo;

import rx.functions.Action1;

final class FollowupPlanDetailSuccessAction implements Action1 {
    private final FollowupPlanDetailPresenter presenter;

    private FollowupPlanDetailSuccessAction(FollowupPlanDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(FollowupPlanDetailPresenter presenter) {
        return new FollowupPlanDetailSuccessAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.handleFollowupPlanDetail((FollowupPlanDetailInfo) o);
    }
}
