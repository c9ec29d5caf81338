/*
 * Binds an ImMessageProvider and a long into an RxJava Func1 that forwards each emitted
 * ServiceCheckResult to _lambda$checkServiceState$232 on that provider.
 */
package com.pelnerio.doctor.provider;

import com.pelnerio.doctor.restful.model.ServiceCheckResult;

import rx.functions.Func1;

final class ImMessageProvider$$Lambda$13 implements Func1 {
    private final ImMessageProvider provider;
    private final long value;

    private ImMessageProvider$$Lambda$13(ImMessageProvider imMessageProvider, long value) {
        this.provider = imMessageProvider;
        this.value = value;
    }

    @Override
    public Object call(Object obj) {
        // Upstream items must be ServiceCheckResult instances or the cast throws
        // ClassCastException; the captured long is passed ahead of the item, in the target's
        // parameter order.
        return this.provider._lambda$checkServiceState$232(this.value, (ServiceCheckResult) obj);
    }

    private static Func1 get$Lambda(ImMessageProvider imMessageProvider, long value) {
        return new ImMessageProvider$$Lambda$13(imMessageProvider, value);
    }

    public static Func1 lambdaFactory$(ImMessageProvider imMessageProvider, long value) {
        return new ImMessageProvider$$Lambda$13(imMessageProvider, value);
    }
}
