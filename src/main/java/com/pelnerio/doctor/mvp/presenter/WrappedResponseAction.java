/*
 * Response callback that hands each RestfulResponse to onAnnouncementsLoaded on the
 * AnnouncementPresenter2 given to create, rather than to the patient detail presenter used
 * elsewhere in this package.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import rx.functions.Action1;

final class WrappedResponseAction implements Action1<RestfulResponse> {
    private final AnnouncementPresenter2 wrapped;

    private WrappedResponseAction(AnnouncementPresenter2 wrapped) {
        this.wrapped = wrapped;
    }

    public static Action1 create(AnnouncementPresenter2 wrapped) {
        return new WrappedResponseAction(wrapped);
    }

    @Override
    public void call(RestfulResponse response) {
        wrapped.onAnnouncementsLoaded(response);
    }
}
