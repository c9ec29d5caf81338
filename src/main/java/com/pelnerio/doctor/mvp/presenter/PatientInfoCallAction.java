/*
 * Rx callback that holds a ChatCallback rather than a presenter; each emitted value is cast to
 * PatientSimpleInfo and passed to that callback's onSuccess.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

final class PatientInfoCallAction implements rx.functions.Action1 {
    private final PatientChatPresenter2.ChatCallback callback;

    private PatientInfoCallAction(PatientChatPresenter2.ChatCallback chatCallback) {
        this.callback = chatCallback;
    }

    public static rx.functions.Action1 create(PatientChatPresenter2.ChatCallback chatCallback) {
        return new PatientInfoCallAction(chatCallback);
    }

    @Override
    public void call(Object patient) {
        // A value of any other type fails here with ClassCastException.
        this.callback.onSuccess((PatientSimpleInfo) patient);
    }
}
