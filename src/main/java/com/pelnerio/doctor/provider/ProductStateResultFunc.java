/*
 * Captures a service-state record and acts as an RxJava Func1. It maps each incoming Void value to
 * whatever ImMessageProvider._lambda$null$250 returns for that record.
 */
package com.pelnerio.doctor.provider;

import com.pelnerio.doctor.model.DBPatientServiceStateInfo;

import rx.functions.Func1;

final class ProductStateResultFunc implements Func1 {
    private final DBPatientServiceStateInfo stateInfo;

    private ProductStateResultFunc(DBPatientServiceStateInfo dBPatientServiceStateInfo) {
        this.stateInfo = dBPatientServiceStateInfo;
    }

    private static Func1 newInstance(DBPatientServiceStateInfo dBPatientServiceStateInfo) {
        return new ProductStateResultFunc(dBPatientServiceStateInfo);
    }

    public static Func1 lambdaFactory$(DBPatientServiceStateInfo dBPatientServiceStateInfo) {
        return new ProductStateResultFunc(dBPatientServiceStateInfo);
    }

    @Override
    public Object call(Object obj) {
        // Only null can pass a cast to Void; any other object throws ClassCastException.
        return ImMessageProvider._lambda$null$250(this.stateInfo, (Void) obj);
    }
}
