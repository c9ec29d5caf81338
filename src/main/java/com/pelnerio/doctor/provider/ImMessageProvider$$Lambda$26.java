/*
 * Binds an ImMessageProvider, a long and a UserRole into an RxJava Func1. The Func1 forwards each
 * emitted List, after the long and the role, to _lambda$refreshMessageData$242 on the bound
 * provider.
 */
package com.pelnerio.doctor.provider;

import com.pelnerio.doctor.restful.model.UserRole;

import java.util.List;

import rx.functions.Func1;

final class ImMessageProvider$$Lambda$26 implements Func1 {
    private final ImMessageProvider provider;
    private final long value;
    private final UserRole role;

    private ImMessageProvider$$Lambda$26(ImMessageProvider imMessageProvider, long value, UserRole userRole) {
        this.provider = imMessageProvider;
        this.value = value;
        this.role = userRole;
    }

    @Override
    public Object call(Object obj) {
        // The item is cast to a raw List, so this cast does not check element types; an empty list
        // is passed on just like any other.
        return this.provider._lambda$refreshMessageData$242(this.value, this.role, (List) obj);
    }

    private static Func1 get$Lambda(ImMessageProvider imMessageProvider, long value, UserRole userRole) {
        return new ImMessageProvider$$Lambda$26(imMessageProvider, value, userRole);
    }

    public static Func1 lambdaFactory$(ImMessageProvider imMessageProvider, long value, UserRole userRole) {
        return new ImMessageProvider$$Lambda$26(imMessageProvider, value, userRole);
    }
}
