/*
 * OnSubscribe bound to one push record: each subscription saves it through
 * PatientRepository.emitSavePushInfo, which posts ResetEvent, then emits null and completes, so
 * subscribing twice saves it twice.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.push.bean.NewPatientPushInfo;

import rx.Observable;
import rx.Subscriber;

final class SavePushInfoAction implements Observable.OnSubscribe {

    private final NewPatientPushInfo pushInfo;

    private SavePushInfoAction(NewPatientPushInfo pushInfo) {
        this.pushInfo = pushInfo;
    }

    public static Observable.OnSubscribe create(NewPatientPushInfo pushInfo) {
        return new SavePushInfoAction(pushInfo);
    }

    @Override
    public void call(Object subscriber) {
        PatientRepository.emitSavePushInfo(pushInfo, (Subscriber) subscriber);
    }
}
