/*
 * Success callback of loadFollowupCount: it receives the boxed row count and passes it to
 * showNewFollowupBadge, which turns the view's switch on for any nonzero count.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

final class FollowupDailyLoadAction implements Action1 {
    private final FollowupDailyPresenter presenter;

    private FollowupDailyLoadAction(FollowupDailyPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(FollowupDailyPresenter presenter) {
        return new FollowupDailyLoadAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.showNewFollowupBadge((Long) o);
    }
}
