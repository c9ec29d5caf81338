/*
 * OnSubscribe holding a List, a long id and a UserRole. When subscribed, it forwards all three
 * with the subscriber to the static ImMessageProvider._lambda$saveImPatientMessageInfos$254.
 */
package com.pelnerio.doctor.provider;

import com.pelnerio.doctor.restful.model.UserRole;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

final class SaveImPatientMessageInfosOnSubscribe implements Observable.OnSubscribe {
    private final List list;
    private final long id;
    /**
     * Stored as given; a null role is not rejected here and is passed on unchanged.
     */
    private final UserRole role;

    private SaveImPatientMessageInfosOnSubscribe(List list, long id, UserRole userRole) {
        this.list = list;
        this.id = id;
        this.role = userRole;
    }

    private static Observable.OnSubscribe newInstance(List list, long id, UserRole userRole) {
        return new SaveImPatientMessageInfosOnSubscribe(list, id, userRole);
    }

    public static Observable.OnSubscribe lambdaFactory$(List list, long id, UserRole userRole) {
        return new SaveImPatientMessageInfosOnSubscribe(list, id, userRole);
    }

    @Override
    public void call(Object obj) {
        // Argument order is list, id, role, then subscriber.
        ImMessageProvider._lambda$saveImPatientMessageInfos$254(this.list, this.id, this.role, (Subscriber) obj);
    }
}
