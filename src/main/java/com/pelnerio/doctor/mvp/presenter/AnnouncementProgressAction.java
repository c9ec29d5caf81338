/*
 * Hooks into doOnSubscribe for publishAnnouncement. Once the request is subscribed, it calls
 * showProgress, which acts only when a view is attached to the presenter.
 */
package com.pelnerio.doctor.mvp.presenter;

final class AnnouncementProgressAction implements rx.functions.Action0 {
    private final AnnouncementPresenter presenter;

    private AnnouncementProgressAction(AnnouncementPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action0 create(AnnouncementPresenter presenter) {
        return new AnnouncementProgressAction(presenter);
    }

    @Override
    public void call() {
        this.presenter.showProgress();
    }
}
