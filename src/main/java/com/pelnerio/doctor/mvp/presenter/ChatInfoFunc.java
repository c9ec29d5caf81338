/*
 * Rx mapping function bound to one presenter that casts each value to IMChatGetInfo and returns
 * whatever loadChatMessage yields, so the stream continues with that result instead of the chat
 * info.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.model.IMChatGetInfo;

final class ChatInfoFunc implements rx.functions.Func1 {
    private final PatientChatPresenter2 presenter;

    private ChatInfoFunc(PatientChatPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Func1 create(PatientChatPresenter2 presenter) {
        return new ChatInfoFunc(presenter);
    }

    @Override
    public Object call(Object chatInfo) {
        return this.presenter.loadChatMessage((IMChatGetInfo) chatInfo);
    }
}
