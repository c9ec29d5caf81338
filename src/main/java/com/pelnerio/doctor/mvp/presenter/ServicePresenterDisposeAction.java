package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

/**
 * Error callback for an article-send request; passes the throwable to the presenter's
 * onArticleFailed.
 */
final class ServicePresenterDisposeAction implements Action1 {
    private final ArticleSendPresenter2 presenter;

    private ServicePresenterDisposeAction(ArticleSendPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(ArticleSendPresenter2 presenter) {
        return new ServicePresenterDisposeAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.onArticleFailed((Throwable) o);
    }
}
