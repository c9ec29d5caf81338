/*
 * Creates an RxJava OnSubscribe that captures a long and a ServiceCheckResult. On each
 * subscription it forwards both, plus the subscriber, to the static
 * ImMessageProvider._lambda$saveServiceState$236.
 */
package com.pelnerio.doctor.provider;

import com.pelnerio.doctor.restful.model.ServiceCheckResult;

import rx.Observable;
import rx.Subscriber;

final class ImMessageProvider$$Lambda$18 implements Observable.OnSubscribe {
    private final long value;
    /**
     * Only the reference is held, so changes made to this ServiceCheckResult after creation are
     * visible when a later subscription runs.
     */
    private final ServiceCheckResult result;

    private ImMessageProvider$$Lambda$18(long value, ServiceCheckResult serviceCheckResult) {
        this.value = value;
        this.result = serviceCheckResult;
    }

    @Override
    public void call(Object obj) {
        ImMessageProvider._lambda$saveServiceState$236(this.value, this.result, (Subscriber) obj);
    }

    private static Observable.OnSubscribe get$Lambda(long value, ServiceCheckResult serviceCheckResult) {
        return new ImMessageProvider$$Lambda$18(value, serviceCheckResult);
    }

    public static Observable.OnSubscribe lambdaFactory$(long value, ServiceCheckResult serviceCheckResult) {
        return new ImMessageProvider$$Lambda$18(value, serviceCheckResult);
    }
}
