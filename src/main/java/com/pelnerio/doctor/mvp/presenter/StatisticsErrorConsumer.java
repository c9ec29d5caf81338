/*
 * Error callback for the doctor-id stream: casts the error to Throwable and has the presenter show
 * the sample-data page, which does not depend on the error.
 */
package com.pelnerio.doctor.mvp.presenter;

final class StatisticsErrorConsumer implements rx.functions.Action1 {
    private final FollowupStatisticsPresenter presenter;

    private StatisticsErrorConsumer(FollowupStatisticsPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(FollowupStatisticsPresenter presenter) {
        return new StatisticsErrorConsumer(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.showSampleDataPage((Throwable) o);
    }
}
