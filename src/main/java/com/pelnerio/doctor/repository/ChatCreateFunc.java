/*
 * Adapts a CreateImChatResult from an Rx chain into a call to owner.sendToResolvedChat. The
 * message, the patient service state and the chat info are captured when the function is made.
 * Because the Func1 is raw, the argument's type is checked only by the cast at call time.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.model.DBImMessageInfo;
import com.pelnerio.doctor.model.DBPatientServiceStateInfo;
import com.pelnerio.doctor.model.IMChatGetInfo;
import com.pelnerio.doctor.restful.model.CreateImChatResult;

final class ChatCreateFunc implements rx.functions.Func1 {

    private final ImChatRepository owner;
    private final DBImMessageInfo message;
    private final DBPatientServiceStateInfo state;
    private final IMChatGetInfo info;

    private ChatCreateFunc(ImChatRepository owner, DBImMessageInfo message, DBPatientServiceStateInfo state, IMChatGetInfo info) {
        this.owner = owner;
        this.message = message;
        this.state = state;
        this.info = info;
    }

    public static rx.functions.Func1 of(ImChatRepository owner, DBImMessageInfo message, DBPatientServiceStateInfo state, IMChatGetInfo info) {
        return new ChatCreateFunc(owner, message, state, info);
    }

    @Override
    public Object call(Object chatResult) {
        // A value that is not a CreateImChatResult throws ClassCastException here, while null
        // passes the cast unchanged.
        return owner.sendToResolvedChat(message, state, info, (CreateImChatResult) chatResult);
    }
}
