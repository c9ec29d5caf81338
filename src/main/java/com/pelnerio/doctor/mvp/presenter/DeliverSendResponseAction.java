/*
 * Success action in sendArticle's chain that calls onReviewAlertSent, which shows the response
 * message and clears the shared subscription.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

import rx.functions.Action1;

final class DeliverSendResponseAction implements Action1 {
    private final ArticleSendPresenter2 presenter;

    private DeliverSendResponseAction(ArticleSendPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(ArticleSendPresenter2 presenter) {
        return new DeliverSendResponseAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.onReviewAlertSent((RestfulResponse) o);
    }
}
