package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action0;

/**
 * Bound to AnnouncementPresenter2. Each time it fires, it calls that presenter's
 * onLoadingStarted, when the list request is subscribed.
 */
final class PresenterRefreshAction2 implements Action0 {
    private final AnnouncementPresenter2 presenter;

    private PresenterRefreshAction2(AnnouncementPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(AnnouncementPresenter2 presenter) {
        return new PresenterRefreshAction2(presenter);
    }

    @Override
    public void call() {
        presenter.onLoadingStarted();
    }
}
