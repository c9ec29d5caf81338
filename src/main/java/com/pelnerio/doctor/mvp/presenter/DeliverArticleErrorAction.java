/*
 * Error action of sendReviewAlert's chain, which hands the failure to
 * ArticleSendPresenter2.onArticleFailed.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

final class DeliverArticleErrorAction implements Action1 {
    private final ArticleSendPresenter2 presenter;

    private DeliverArticleErrorAction(ArticleSendPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(ArticleSendPresenter2 presenter) {
        return new DeliverArticleErrorAction(presenter);
    }

    @Override
    public void call(Object o) {
        // The raw argument is cast, which holds because subscribe passes only Throwables to
        // onError.
        presenter.onArticleFailed((Throwable) o);
    }
}
