package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.model.RefreshDirection;

import java.util.List;

/**
 * Forwards its stored direction and list, plus the call argument cast to f.i, to
 * PatientListPresenter2.refreshPatients.
 */
final class ChatLoadAction implements f.c_2.a_2 {

    private final RefreshDirection direction;
    private final List chats;

    private ChatLoadAction(RefreshDirection direction, List chats) {
        this.direction = direction;
        this.chats = chats;
    }

    public static f.c_2.a_2 create(RefreshDirection direction, List chats) {
        return new ChatLoadAction(direction, chats);
    }

    @Override
    public void call(Object obj) {
        PatientListPresenter2.refreshPatients(direction, chats, (f.i) obj);
    }
}
