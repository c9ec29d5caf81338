/*
 * Rx callback bound to one PatientChatPresenter2 that casts each emitted value to IMChatGetInfo
 * and delivers it to that presenter's onChatInfoLoaded.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.model.IMChatGetInfo;

final class ChatInfoAction implements rx.functions.Action1 {
    private final PatientChatPresenter2 presenter;

    private ChatInfoAction(PatientChatPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(PatientChatPresenter2 presenter) {
        return new ChatInfoAction(presenter);
    }

    @Override
    public void call(Object chatInfo) {
        // A value of any other type fails here with ClassCastException before the presenter sees
        // it.
        this.presenter.onChatInfoLoaded((IMChatGetInfo) chatInfo);
    }
}
