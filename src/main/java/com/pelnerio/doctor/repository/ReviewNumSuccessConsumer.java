/*
 * Success handler for loadReviewNum, which runs on the main thread. Each RestfulResponse goes to
 * handleReviewNumResponse, which clears the subscription and posts a ReviewNumEvent carrying the
 * response's result.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.restful.RestfulResponse;

final class ReviewNumSuccessConsumer implements rx.functions.Action1 {
    private final ProductApplyStatePresenter presenter;

    private ReviewNumSuccessConsumer(ProductApplyStatePresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(ProductApplyStatePresenter presenter) {
        return new ReviewNumSuccessConsumer(presenter);
    }

    @Override
    public void call(Object response) {
        presenter.handleReviewNumResponse((RestfulResponse) response);
    }
}
