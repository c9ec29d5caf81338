package com.pelnerio.doctor.mvp.presenter;

/**
 * Sends each snapshot to the fresh-statistics display. A non-snapshot item throws
 * ClassCastException at the cast.
 */
final class SpreadResultConsumer implements f.c.b_2 {
    private final FollowupStatisticPresenter presenter;

    private SpreadResultConsumer(FollowupStatisticPresenter presenter) {
        this.presenter = presenter;
    }

    public static f.c.b_2 create(FollowupStatisticPresenter presenter) {
        return new SpreadResultConsumer(presenter);
    }

    @Override
    public void call(Object snapshot) {
        presenter.showFreshStatistics((FollowupStatisticPresenter.StatisticsSnapshot)snapshot);
    }
}
