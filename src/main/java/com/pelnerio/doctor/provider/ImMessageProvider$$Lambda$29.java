/*
 * Adapts ImMessageProvider.saveImPatientMessageInfo on a captured provider into an RxJava Func1,
 * mapping each emitted DBImMessageInfo to whatever that method returns.
 */
package com.pelnerio.doctor.provider;

import com.pelnerio.doctor.model.DBImMessageInfo;

import rx.functions.Func1;

final class ImMessageProvider$$Lambda$29 implements Func1 {
    /**
     * Set at creation, so every item goes to the same provider instance.
     */
    private final ImMessageProvider provider;

    private ImMessageProvider$$Lambda$29(ImMessageProvider imMessageProvider) {
        this.provider = imMessageProvider;
    }

    @Override
    public Object call(Object obj) {
        // Items that are not DBImMessageInfo fail the cast before the provider is reached.
        return this.provider.saveImPatientMessageInfo((DBImMessageInfo) obj);
    }

    private static Func1 get$Lambda(ImMessageProvider imMessageProvider) {
        return new ImMessageProvider$$Lambda$29(imMessageProvider);
    }

    public static Func1 lambdaFactory$(ImMessageProvider imMessageProvider) {
        return new ImMessageProvider$$Lambda$29(imMessageProvider);
    }
}
