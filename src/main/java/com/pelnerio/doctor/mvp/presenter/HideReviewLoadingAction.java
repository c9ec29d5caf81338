package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action0;

/**
 * Used by sendQuestionnaire; showProgress shows the loading indicator only while a view is
 * attached.
 */
final class HideReviewLoadingAction implements Action0 {
    private final ArticleSendPresenter2 presenter;

    private HideReviewLoadingAction(ArticleSendPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(ArticleSendPresenter2 presenter) {
        return new HideReviewLoadingAction(presenter);
    }

    @Override
    public void call() {
        presenter.showProgress();
    }
}
