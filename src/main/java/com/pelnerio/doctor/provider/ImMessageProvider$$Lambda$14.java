/*
 * Offers one shared RxJava Action1 that passes each emitted DBPatientServiceStateInfo to the
 * static ImMessageProvider._lambda$checkServiceState$233 and returns nothing, which fits a
 * subscribe success callback.
 */
package com.pelnerio.doctor.provider;

import com.pelnerio.doctor.model.DBPatientServiceStateInfo;

import rx.functions.Action1;

final class ImMessageProvider$$Lambda$14 implements Action1 {
    private static final ImMessageProvider$$Lambda$14 instance = new ImMessageProvider$$Lambda$14();

    private ImMessageProvider$$Lambda$14() {
    }

    @Override
    public void call(Object obj) {
        ImMessageProvider._lambda$checkServiceState$233((DBPatientServiceStateInfo) obj);
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }
}
