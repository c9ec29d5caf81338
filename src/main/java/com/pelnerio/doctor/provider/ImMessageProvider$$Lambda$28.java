/*
 * Creates an RxJava Func1 bound to one DBImMessageInfo. It passes that object and each emitted
 * UserInfo to the static ImMessageProvider._lambda$sendMessage$244 and returns that method's
 * result.
 */
package com.pelnerio.doctor.provider;

import com.pelnerio.doctor.model.DBImMessageInfo;
import com.pelnerio.doctor.restful.model.UserInfo;

import rx.functions.Func1;

final class ImMessageProvider$$Lambda$28 implements Func1 {
    private final DBImMessageInfo info;

    private ImMessageProvider$$Lambda$28(DBImMessageInfo dBImMessageInfo) {
        this.info = dBImMessageInfo;
    }

    @Override
    public Object call(Object obj) {
        // The same DBImMessageInfo reference goes with every item, so several UserInfo values
        // would all be paired with that one object.
        return ImMessageProvider._lambda$sendMessage$244(this.info, (UserInfo) obj);
    }

    private static Func1 get$Lambda(DBImMessageInfo dBImMessageInfo) {
        return new ImMessageProvider$$Lambda$28(dBImMessageInfo);
    }

    public static Func1 lambdaFactory$(DBImMessageInfo dBImMessageInfo) {
        return new ImMessageProvider$$Lambda$28(dBImMessageInfo);
    }
}
