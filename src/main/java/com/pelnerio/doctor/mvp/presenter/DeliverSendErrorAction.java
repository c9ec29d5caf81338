/*
 * Error action in sendArticle's chain that calls onReviewAlertFailed, which shows the throwable's
 * message and clears the shared subscription.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

final class DeliverSendErrorAction implements Action1 {
    private final ArticleSendPresenter2 presenter;

    private DeliverSendErrorAction(ArticleSendPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(ArticleSendPresenter2 presenter) {
        return new DeliverSendErrorAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.onReviewAlertFailed((Throwable) o);
    }
}
