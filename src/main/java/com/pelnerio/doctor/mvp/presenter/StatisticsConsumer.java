/*
 * Success callback for the doctor-id stream: casts each item to Long and asks the presenter to
 * show the statistics page built from that id.
 */
package com.pelnerio.doctor.mvp.presenter;

final class StatisticsConsumer implements rx.functions.Action1 {
    private final FollowupStatisticsPresenter presenter;

    private StatisticsConsumer(FollowupStatisticsPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(FollowupStatisticsPresenter presenter) {
        return new StatisticsConsumer(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.showStatisticsPage((Long) o);
    }
}
