/*
 * Shared stateless mapping function that casts its input to GuestAccessResult and returns its
 * luid; requestGuestLuid applies it after unwrapping the response.
 */
package com.pelnerio.doctor.ping;

import com.pelnerio.doctor.restful.model.GuestAccessResult;

final class ExtractLuidFunc implements rx.functions.Func1 {

    private static final ExtractLuidFunc INSTANCE = new ExtractLuidFunc();

    private ExtractLuidFunc() {
    }

    public static rx.functions.Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object result) {
        return ((GuestAccessResult) result).getLuid();
    }
}
