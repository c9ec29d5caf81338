/*
 * Success callback for loadFollowupCount. The row count goes to showPendingState, which sets the
 * view's flag to whether the count is nonzero.
 */
package com.pelnerio.doctor.mvp.presenter;


final class UnreadCountAction implements rx.functions.Action1<Long> {

    private final MainActivityPresenter presenter;

    private UnreadCountAction(MainActivityPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1<Long> create(MainActivityPresenter presenter) {
        return new UnreadCountAction(presenter);
    }

    @Override
    public void call(Long state) {
        presenter.showPendingState(state);
    }
}
