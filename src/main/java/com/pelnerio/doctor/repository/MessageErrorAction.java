/*
 * Error callback for a send. It forwards the captured message and the received Throwable to
 * owner.onSendFailed.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.model.DBImMessageInfo;

final class MessageErrorAction implements rx.functions.Action1 {

    private final ImChatRepository owner;
    private final DBImMessageInfo message;

    private MessageErrorAction(ImChatRepository owner, DBImMessageInfo message) {
        this.owner = owner;
        this.message = message;
    }

    public static rx.functions.Action1 of(ImChatRepository owner, DBImMessageInfo message) {
        return new MessageErrorAction(owner, message);
    }

    @Override
    public void call(Object throwable) {
        // The argument must be a Throwable or null. One owner and message pair serves every error
        // this action receives.
        owner.onSendFailed(message, (Throwable) throwable);
    }
}
