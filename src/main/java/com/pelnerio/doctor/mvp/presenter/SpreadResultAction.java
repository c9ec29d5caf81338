/*
 * Callback that casts each item to FollowupStatisticPresenter.StatisticsSnapshot and hands it to
 * the presenter's showCachedStatistics; the matching result consumer sends snapshots to
 * showFreshStatistics instead.
 */
package com.pelnerio.doctor.mvp.presenter;

final class SpreadResultAction implements rx.functions.Action1 {
    private final FollowupStatisticPresenter presenter;

    private SpreadResultAction(FollowupStatisticPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(FollowupStatisticPresenter presenter) {
        return new SpreadResultAction(presenter);
    }

    @Override
    public void call(Object snapshot) {
        presenter.showCachedStatistics((FollowupStatisticPresenter.StatisticsSnapshot)snapshot);
    }
}
