/*
 * Static process-wide stopwatch; stop returns whole seconds since start, truncated, so 2999 ms
 * gives 2.
 */
package com.pelnerio.doctor.ping;

import android.os.SystemClock;

public class UsageTimer {

    private static long startTime;

    public static void start() {
        startTime = SystemClock.elapsedRealtime();
    }

    public static long stop() {
        long diff = SystemClock.elapsedRealtime() - startTime;
        // After this reset, a stop call without a new start measures from boot.
        startTime = 0;
        return diff / 1000;
    }
}
