/*
 * Rx callback bound to one PatientChatPresenter2 that casts each emitted value to
 * IMShareServiceInfo and delivers it to that presenter's onShareInfoLoaded; a value of another
 * type throws ClassCastException.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.model.IMShareServiceInfo;

final class ShareInfoAction implements rx.functions.Action1 {
    private final PatientChatPresenter2 presenter;

    private ShareInfoAction(PatientChatPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(PatientChatPresenter2 presenter) {
        return new ShareInfoAction(presenter);
    }

    @Override
    public void call(Object shareServiceInfo) {
        this.presenter.onShareInfoLoaded((IMShareServiceInfo) shareServiceInfo);
    }
}
