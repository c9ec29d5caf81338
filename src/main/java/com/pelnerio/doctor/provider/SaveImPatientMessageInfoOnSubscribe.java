/*
 * OnSubscribe bound to one DBImMessageInfo. Each subscription calls the static
 * ImMessageProvider._lambda$saveImPatientMessageInfo$253 with that record and the subscriber, so
 * the record is handled only when something subscribes.
 */
package com.pelnerio.doctor.provider;

import com.pelnerio.doctor.model.DBImMessageInfo;

import rx.Observable;
import rx.Subscriber;

final class SaveImPatientMessageInfoOnSubscribe implements Observable.OnSubscribe {
    private final DBImMessageInfo messageInfo;

    private SaveImPatientMessageInfoOnSubscribe(DBImMessageInfo dBImMessageInfo) {
        this.messageInfo = dBImMessageInfo;
    }

    private static Observable.OnSubscribe newInstance(DBImMessageInfo dBImMessageInfo) {
        return new SaveImPatientMessageInfoOnSubscribe(dBImMessageInfo);
    }

    public static Observable.OnSubscribe lambdaFactory$(DBImMessageInfo dBImMessageInfo) {
        return new SaveImPatientMessageInfoOnSubscribe(dBImMessageInfo);
    }

    @Override
    public void call(Object obj) {
        // The same record object is reused on every subscription.
        ImMessageProvider._lambda$saveImPatientMessageInfo$253(this.messageInfo, (Subscriber) obj);
    }
}
