/*
 * Action0 that holds one ArticleSendPresenter2 and, each time it is called, only forwards to that
 * presenter's showLoading.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action0;

final class ServicePresenterFinishAction implements Action0 {
    private final ArticleSendPresenter2 presenter;

    private ServicePresenterFinishAction(ArticleSendPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(ArticleSendPresenter2 presenter) {
        return new ServicePresenterFinishAction(presenter);
    }

    @Override
    public void call() {
        presenter.showLoading();
    }
}
