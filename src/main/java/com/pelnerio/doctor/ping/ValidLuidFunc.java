/*
 * Shared stateless predicate for takeFirst in obtainLuid; it casts its input to String and returns
 * true only for non-null, non-empty values.
 */
package com.pelnerio.doctor.ping;

final class ValidLuidFunc implements rx.functions.Func1 {

    private static final ValidLuidFunc INSTANCE = new ValidLuidFunc();

    private ValidLuidFunc() {
    }

    public static rx.functions.Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object luid) {
        return GuestSessionManager.isValidLuid((String) luid);
    }
}
