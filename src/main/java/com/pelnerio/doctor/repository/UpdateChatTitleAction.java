/*
 * OnSubscribe carrying a title and a chat target id: on subscription,
 * PatientRepository.writeChatTitle sets that title on the matching chat rows, completes the
 * subscriber and then posts EmptyEvent.
 */
package com.pelnerio.doctor.repository;

import rx.Observable;
import rx.Subscriber;

final class UpdateChatTitleAction implements Observable.OnSubscribe {

    private final String title;
    private final long targetId;

    private UpdateChatTitleAction(String title, long targetId) {
        this.title = title;
        this.targetId = targetId;
    }

    /**
     * Takes title before targetId, the reverse of the parameter order in updateChatTitle.
     */
    public static Observable.OnSubscribe create(String title, long targetId) {
        return new UpdateChatTitleAction(title, targetId);
    }

    @Override
    public void call(Object subscriber) {
        PatientRepository.writeChatTitle(title, targetId, (Subscriber) subscriber);
    }
}
