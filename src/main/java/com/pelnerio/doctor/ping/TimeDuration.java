/*
 * Measures time from start() to stop() on the boot-inclusive elapsed clock; stop() truncates to
 * whole seconds, so 1999 ms gives 1.
 */
package com.pelnerio.doctor.ping;

import android.os.SystemClock;

/**
 *记录时长
 */

public class TimeDuration {
    private long startTime;

    public void start() {
        startTime = SystemClock.elapsedRealtime();
    }

    public long stop() {
        long m = SystemClock.elapsedRealtime() - startTime;
        startTime = 0;
        return m / 1000; // 秒
    }
}
