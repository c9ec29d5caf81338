/*
 * Callback that casts each item to FollowupStatisticPresenter.StatisticsSnapshot and passes it to
 * showFreshStatistics, while the matching result action sends snapshots to showCachedStatistics
 * instead.
 */
package com.pelnerio.doctor.mvp.presenter;

final class SpreadResultConsumer implements rx.functions.Action1 {
    private final FollowupStatisticPresenter presenter;

    private SpreadResultConsumer(FollowupStatisticPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(FollowupStatisticPresenter presenter) {
        return new SpreadResultConsumer(presenter);
    }

    @Override
    public void call(Object snapshot) {
        presenter.showFreshStatistics((FollowupStatisticPresenter.StatisticsSnapshot)snapshot);
    }
}
