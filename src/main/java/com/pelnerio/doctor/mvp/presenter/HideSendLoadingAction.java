package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action0;

/**
 * Used by sendArticle; showLoading shows the loading indicator only while a view is attached.
 */
final class HideSendLoadingAction implements Action0 {
    private final ArticleSendPresenter2 presenter;

    private HideSendLoadingAction(ArticleSendPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(ArticleSendPresenter2 presenter) {
        return new HideSendLoadingAction(presenter);
    }

    @Override
    public void call() {
        presenter.showLoading();
    }
}
