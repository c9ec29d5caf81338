/*
 * Adapts an RxJava Action1 so that each service state emitted in the order-apply chain triggers
 * the presenter's dispatchOrderByType, which sends the chat message for the new order. The factory
 * captures the message kind, patient, role, text, chat info and file once, and call supplies the
 * emitted state as the final argument.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.model.DBPatientServiceStateInfo;
import com.pelnerio.doctor.model.IMChatGetInfo;
import com.pelnerio.doctor.restful.model.UserRole;

import java.io.File;

final class ImMessageSender implements rx.functions.Action1 {

    private final PatientChatPresenter2 presenter;

    private final int type;

    private final long buyerId;

    private final UserRole role;

    private final String text;

    private final IMChatGetInfo info;

    private final File file;

    private ImMessageSender(PatientChatPresenter2 presenter, int type, long buyerId, UserRole role, String text, IMChatGetInfo info, File file) {
        this.presenter = presenter;
        this.type = type;
        this.buyerId = buyerId;
        this.role = role;
        this.text = text;
        this.info = info;
        this.file = file;
    }

    public static rx.functions.Action1 create(PatientChatPresenter2 presenter, int type, long buyerId, UserRole role, String text, IMChatGetInfo info, File file) {
        return new ImMessageSender(presenter, type, buyerId, role, text, info, file);
    }

    @Override
    public void call(Object o) {
        // The incoming object must be a DBPatientServiceStateInfo. Any other type throws
        // ClassCastException inside doOnNext, and RxJava turns that into an error for the chain.
        presenter.dispatchOrderByType(type, buyerId, role, text, info, file, (DBPatientServiceStateInfo) o);
    }
}
