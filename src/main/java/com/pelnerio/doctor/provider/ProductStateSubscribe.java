/*
 * OnSubscribe that passes its captured service-state record and each new subscriber to the static
 * ImMessageProvider._lambda$null$249. Unlike ChangeProductStateOnSubscribe, it holds no provider
 * instance.
 */
package com.pelnerio.doctor.provider;

import com.pelnerio.doctor.model.DBPatientServiceStateInfo;

import rx.Observable;
import rx.Subscriber;

final class ProductStateSubscribe implements Observable.OnSubscribe {
    private final DBPatientServiceStateInfo stateInfo;

    private ProductStateSubscribe(DBPatientServiceStateInfo dBPatientServiceStateInfo) {
        this.stateInfo = dBPatientServiceStateInfo;
    }

    private static Observable.OnSubscribe newInstance(DBPatientServiceStateInfo dBPatientServiceStateInfo) {
        return new ProductStateSubscribe(dBPatientServiceStateInfo);
    }

    public static Observable.OnSubscribe lambdaFactory$(DBPatientServiceStateInfo dBPatientServiceStateInfo) {
        return new ProductStateSubscribe(dBPatientServiceStateInfo);
    }

    @Override
    public void call(Object obj) {
        // The subscriber arrives as a raw Object and is cast before forwarding. Each subscription
        // triggers the call again.
        ImMessageProvider._lambda$null$249(this.stateInfo, (Subscriber) obj);
    }
}
