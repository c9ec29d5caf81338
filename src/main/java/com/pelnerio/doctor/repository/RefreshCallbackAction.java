package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.model.RefreshDirection;

/**
 * Holds a direction and a MessageQuery by reference until call runs, then hands both, with the f.i
 * argument, to queryMessageCacheIndex.
 */
final class RefreshCallbackAction implements f.c_2.a_2 {

    private final RefreshDirection direction;
    private final ImChatRepository.MessageQuery callback;

    private RefreshCallbackAction(RefreshDirection direction, ImChatRepository.MessageQuery callback) {
        this.direction = direction;
        this.callback = callback;
    }

    public static f.c_2.a_2 of(RefreshDirection direction, ImChatRepository.MessageQuery callback) {
        return new RefreshCallbackAction(direction, callback);
    }

    @Override
    public void call(Object throwable) {
        ImChatRepository.queryMessageCacheIndex(direction, callback, (f.i) throwable);
    }
}
