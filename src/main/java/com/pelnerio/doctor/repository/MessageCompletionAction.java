/*
 * Success callback for a send. It reports the message captured at creation, together with the
 * received value, to owner.onSendSucceeded.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.model.DBImMessageInfo;

final class MessageCompletionAction implements rx.functions.Action1 {

    private final ImChatRepository owner;
    private final DBImMessageInfo message;

    private MessageCompletionAction(ImChatRepository owner, DBImMessageInfo message) {
        this.owner = owner;
        this.message = message;
    }

    public static rx.functions.Action1 of(ImChatRepository owner, DBImMessageInfo message) {
        return new MessageCompletionAction(owner, message);
    }

    @Override
    public void call(Object result) {
        // Void cannot be instantiated, so only null passes this cast, and any real value throws
        // ClassCastException.
        owner.onSendSucceeded(message, (Void) result);
    }
}
