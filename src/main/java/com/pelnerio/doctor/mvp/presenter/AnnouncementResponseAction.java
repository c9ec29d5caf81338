/*
 * Serves as the onNext handler for publishAnnouncement. Each value is cast to RestfulResponse and
 * routed through dispatchResult to showResult, which shows the empty state, hides progress and
 * frees the request slot.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

final class AnnouncementResponseAction implements rx.functions.Action1 {
    private final AnnouncementPresenter presenter;

    private AnnouncementResponseAction(AnnouncementPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(AnnouncementPresenter presenter) {
        return new AnnouncementResponseAction(presenter);
    }

    @Override
    public void call(Object response) {
        AnnouncementPresenter.dispatchResult(this.presenter, (RestfulResponse) response);
    }
}
