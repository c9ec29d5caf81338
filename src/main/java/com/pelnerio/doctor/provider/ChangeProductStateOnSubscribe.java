/*
 * Adapts an ImMessageProvider, a service-state record and a message record into an RxJava
 * OnSubscribe. Subscribing to an Observable built from it runs
 * ImMessageProvider._lambda$changeProductState$252 with the subscriber that arrived.
 */
package com.pelnerio.doctor.provider;

import com.pelnerio.doctor.model.DBImMessageInfo;
import com.pelnerio.doctor.model.DBPatientServiceStateInfo;

import rx.Observable;
import rx.Subscriber;

final class ChangeProductStateOnSubscribe implements Observable.OnSubscribe {
    private final ImMessageProvider provider;
    private final DBPatientServiceStateInfo stateInfo;
    private final DBImMessageInfo messageInfo;

    private ChangeProductStateOnSubscribe(ImMessageProvider imMessageProvider, DBPatientServiceStateInfo dBPatientServiceStateInfo, DBImMessageInfo dBImMessageInfo) {
        this.provider = imMessageProvider;
        this.stateInfo = dBPatientServiceStateInfo;
        this.messageInfo = dBImMessageInfo;
    }

    private static Observable.OnSubscribe newInstance(ImMessageProvider imMessageProvider, DBPatientServiceStateInfo dBPatientServiceStateInfo, DBImMessageInfo dBImMessageInfo) {
        return new ChangeProductStateOnSubscribe(imMessageProvider, dBPatientServiceStateInfo, dBImMessageInfo);
    }

    /**
     * Each call returns a new instance holding the three arguments as given. Nothing is checked
     * for null here, so a null provider only fails once call runs.
     */
    public static Observable.OnSubscribe lambdaFactory$(ImMessageProvider imMessageProvider, DBPatientServiceStateInfo dBPatientServiceStateInfo, DBImMessageInfo dBImMessageInfo) {
        return new ChangeProductStateOnSubscribe(imMessageProvider, dBPatientServiceStateInfo, dBImMessageInfo);
    }

    @Override
    public void call(Object obj) {
        // RxJava hands the subscriber in as a raw Object, and the cast throws ClassCastException
        // for anything else. Every subscription repeats the forwarded call with the same two
        // records.
        this.provider._lambda$changeProductState$252(this.stateInfo, this.messageInfo, (Subscriber) obj);
    }
}
