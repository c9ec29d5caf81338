/*
 * Error handler for loadReviewNum. It passes the Throwable to handleReviewNumError, which only
 * resets the presenter's subscription so that the next loadReviewNum call can start a new request.
 */
package com.pelnerio.doctor.repository;

final class ReviewNumErrorConsumer implements rx.functions.Action1 {
    private final ProductApplyStatePresenter presenter;

    private ReviewNumErrorConsumer(ProductApplyStatePresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(ProductApplyStatePresenter presenter) {
        return new ReviewNumErrorConsumer(presenter);
    }

    @Override
    public void call(Object throwable) {
        presenter.handleReviewNumError((Throwable) throwable);
    }
}
