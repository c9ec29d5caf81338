/*
 * Creates an RxJava Func1 bound to one RefreshMessageParam. It passes that param, together with
 * each emitted CreateImChatResult, to the static ImMessageProvider._lambda$refreshMessageData$239.
 */
package com.pelnerio.doctor.provider;

import com.pelnerio.doctor.restful.model.CreateImChatResult;

import rx.functions.Func1;

final class ImMessageProvider$$Lambda$22 implements Func1 {
    /**
     * Held by reference, so every call gets the same param object, and any change the target makes
     * to it carries over to later items.
     */
    private final ImMessageProvider.RefreshMessageParam param;

    private ImMessageProvider$$Lambda$22(ImMessageProvider.RefreshMessageParam refreshMessageParam) {
        this.param = refreshMessageParam;
    }

    @Override
    public Object call(Object obj) {
        return ImMessageProvider._lambda$refreshMessageData$239(this.param, (CreateImChatResult) obj);
    }

    private static Func1 get$Lambda(ImMessageProvider.RefreshMessageParam refreshMessageParam) {
        return new ImMessageProvider$$Lambda$22(refreshMessageParam);
    }

    public static Func1 lambdaFactory$(ImMessageProvider.RefreshMessageParam refreshMessageParam) {
        return new ImMessageProvider$$Lambda$22(refreshMessageParam);
    }
}
