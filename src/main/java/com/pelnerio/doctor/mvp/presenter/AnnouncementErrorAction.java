/*
 * Serves as the onError handler for publishAnnouncement. The error is cast to Throwable and passed
 * to dispatchError, which shows its message, hides progress and clears the request handle.
 */
package com.pelnerio.doctor.mvp.presenter;

final class AnnouncementErrorAction implements rx.functions.Action1 {
    private final AnnouncementPresenter presenter;

    private AnnouncementErrorAction(AnnouncementPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(AnnouncementPresenter presenter) {
        return new AnnouncementErrorAction(presenter);
    }

    @Override
    public void call(Object error) {
        AnnouncementPresenter.dispatchError(this.presenter, (Throwable) error);
    }
}
