package com.pelnerio.doctor.mvp.presenter;

/**
 * Forwards the doctor id, which must be a Long or the cast throws.
 */
final class StatisticsConsumer implements f.c.b_2 {
    private final FollowupStatisticsPresenter presenter;

    private StatisticsConsumer(FollowupStatisticsPresenter presenter) {
        this.presenter = presenter;
    }

    public static f.c.b_2 create(FollowupStatisticsPresenter presenter) {
        return new StatisticsConsumer(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.showStatisticsPage((Long) o);
    }
}
