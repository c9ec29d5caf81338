/*
 * Error action for the ping upload chain. It hands the throwable to PingManager2.onUploadError,
 * which clears the in-progress subscription so that upload() can start again.
 */
package com.pelnerio.doctor.ping;

final class ClearOnError implements rx.functions.Action1 {

    private final PingManager2 pingManager;

    private ClearOnError(PingManager2 pingManager) {
        this.pingManager = pingManager;
    }

    public static rx.functions.Action1 create(PingManager2 pingManager) {
        return new ClearOnError(pingManager);
    }

    @Override
    public void call(Object throwable) {
        pingManager.onUploadError((Throwable) throwable);
    }
}
