/*
 * Success action in sendQuestionnaire's chain, which forwards the processed RestfulResponse to
 * ArticleSendPresenter2.onQuestionnaireSent; that shows its message and clears the shared
 * subscription.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

import rx.functions.Action1;

final class DeliverReviewResponseAction implements Action1 {
    private final ArticleSendPresenter2 presenter;

    private DeliverReviewResponseAction(ArticleSendPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(ArticleSendPresenter2 presenter) {
        return new DeliverReviewResponseAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.onQuestionnaireSent((RestfulResponse) o);
    }
}
