/*
 * Success action of sendReviewAlert's chain, which hands the processed value to
 * ArticleSendPresenter2.onArticleSent.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

import rx.functions.Action1;

final class DeliverArticleSentAction implements Action1 {
    private final ArticleSendPresenter2 presenter;

    private DeliverArticleSentAction(ArticleSendPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(ArticleSendPresenter2 presenter) {
        return new DeliverArticleSentAction(presenter);
    }

    @Override
    public void call(Object o) {
        // Throws ClassCastException if the flatMap step emits anything other than a
        // RestfulResponse.
        presenter.onArticleSent((RestfulResponse) o);
    }
}
