/*
 * Binds an ImMessageProvider, a RefreshMessageParam, a long and a UserRole into an RxJava Func1.
 * The Func1 forwards each emitted Long to _lambda$refreshMessageData$238 on the bound provider.
 */
package com.pelnerio.doctor.provider;

import com.pelnerio.doctor.restful.model.UserRole;

import rx.functions.Func1;

final class ImMessageProvider$$Lambda$20 implements Func1 {
    private final ImMessageProvider.RefreshMessageParam param;
    private final ImMessageProvider provider;
    private final long value;
    private final UserRole role;

    /**
     * The fields are declared in a different order from the constructor arguments; only the values
     * matter, since call() always passes param, value and role, then the item.
     */
    private ImMessageProvider$$Lambda$20(ImMessageProvider imMessageProvider, ImMessageProvider.RefreshMessageParam refreshMessageParam, long value, UserRole userRole) {
        this.provider = imMessageProvider;
        this.param = refreshMessageParam;
        this.value = value;
        this.role = userRole;
    }

    @Override
    public Object call(Object obj) {
        // The item is cast to Long and supplied last; for example, if the upstream emits 42, the
        // target receives the three captured values followed by 42.
        return this.provider._lambda$refreshMessageData$238(this.param, this.value, this.role, (Long) obj);
    }

    private static Func1 get$Lambda(ImMessageProvider imMessageProvider, ImMessageProvider.RefreshMessageParam refreshMessageParam, long value, UserRole userRole) {
        return new ImMessageProvider$$Lambda$20(imMessageProvider, refreshMessageParam, value, userRole);
    }

    public static Func1 lambdaFactory$(ImMessageProvider imMessageProvider, ImMessageProvider.RefreshMessageParam refreshMessageParam, long value, UserRole userRole) {
        return new ImMessageProvider$$Lambda$20(imMessageProvider, refreshMessageParam, value, userRole);
    }
}
