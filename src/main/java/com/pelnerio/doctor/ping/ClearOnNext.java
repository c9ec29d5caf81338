/*
 * Success action for the ping upload chain. Each emitted value is cast to Void and passed to
 * PingManager2.onUploadSuccess, which clears the in-progress subscription.
 */
package com.pelnerio.doctor.ping;

final class ClearOnNext implements rx.functions.Action1 {

    private final PingManager2 pingManager;

    private ClearOnNext(PingManager2 pingManager) {
        this.pingManager = pingManager;
    }

    public static rx.functions.Action1 create(PingManager2 pingManager) {
        return new ClearOnNext(pingManager);
    }

    @Override
    public void call(Object aVoid) {
        pingManager.onUploadSuccess((Void) aVoid);
    }
}
