package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.model.IMChatGetInfo;

/**
 * Passes each IMChatGetInfo, with the presenter fixed at creation, to the static loadChatMessage
 * and returns nothing.
 */
final class ChatInfoAction implements f.c.b_2 {
    private final PatientChatPresenter2 presenter;

    private ChatInfoAction(PatientChatPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static f.c.b_2 create(PatientChatPresenter2 presenter) {
        return new ChatInfoAction(presenter);
    }

    @Override
    public void call(Object obj) {
        PatientChatPresenter2.loadChatMessage(this.presenter, (IMChatGetInfo) obj);
    }
}
