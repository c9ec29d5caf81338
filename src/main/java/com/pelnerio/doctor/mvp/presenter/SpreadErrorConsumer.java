/*
 * Error callback bound to one FollowupStatisticPresenter: casts the received item to Throwable and
 * passes it to that presenter's handleError.
 */
package com.pelnerio.doctor.mvp.presenter;

final class SpreadErrorConsumer implements rx.functions.Action1 {
    private final FollowupStatisticPresenter presenter;

    private SpreadErrorConsumer(FollowupStatisticPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(FollowupStatisticPresenter presenter) {
        return new SpreadErrorConsumer(presenter);
    }

    @Override
    public void call(Object throwable) {
        presenter.handleError((Throwable) throwable);
    }
}
