/*
 * Func1 holding a provider and a service-state record. For each DBImMessageInfo it receives, it
 * returns the provider's _lambda$sendMessage$245 result for that record and message. Like
 * SendMessageAfterChatFunc, SendMessageSuccessAction and SendMessageErrorAction, it forwards to
 * one of the provider's _lambda$sendMessage methods.
 */
package com.pelnerio.doctor.provider;

import com.pelnerio.doctor.model.DBImMessageInfo;
import com.pelnerio.doctor.model.DBPatientServiceStateInfo;

import rx.functions.Func1;

final class SendMessageStateFunc implements Func1 {
    private final ImMessageProvider provider;
    private final DBPatientServiceStateInfo stateInfo;

    private SendMessageStateFunc(ImMessageProvider imMessageProvider, DBPatientServiceStateInfo dBPatientServiceStateInfo) {
        this.provider = imMessageProvider;
        this.stateInfo = dBPatientServiceStateInfo;
    }

    private static Func1 newInstance(ImMessageProvider imMessageProvider, DBPatientServiceStateInfo dBPatientServiceStateInfo) {
        return new SendMessageStateFunc(imMessageProvider, dBPatientServiceStateInfo);
    }

    public static Func1 lambdaFactory$(ImMessageProvider imMessageProvider, DBPatientServiceStateInfo dBPatientServiceStateInfo) {
        return new SendMessageStateFunc(imMessageProvider, dBPatientServiceStateInfo);
    }

    @Override
    public Object call(Object obj) {
        // The state record stays fixed while the message changes with each emission.
        return this.provider._lambda$sendMessage$245(this.stateInfo, (DBImMessageInfo) obj);
    }
}
