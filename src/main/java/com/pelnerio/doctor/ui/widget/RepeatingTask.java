/*
 * Runs a Runnable repeatedly on a java.util.Timer, using the period in milliseconds as both the
 * first delay and the interval; start is ignored while running, and stop allows a later restart.
 */
package com.pelnerio.doctor.ui.widget;

import java.util.Timer;
import java.util.TimerTask;

public class RepeatingTask {


    private Runnable task;
    private Timer timer;
    private int period;

    public RepeatingTask(Runnable task, int period) {
        this.task = task;
        this.period = period;
    }

    public void start() {
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's background thread, not the UI thread.
                    task.run();
                }
            }, period, period);
        }
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
