/*
 * Runnable that only calls onComplete on the captured ResultCallback when run; a null callback
 * throws NullPointerException at run.
 */
package com.pelnerio.doctor.patientgroup;

import com.pelnerio.doctor.repository.ResultCallback;

final class ViewRefreshTask implements Runnable {

    private final ResultCallback view;

    private ViewRefreshTask(ResultCallback view) {
        this.view = view;
    }

    public static Runnable create(ResultCallback view) {
        return new ViewRefreshTask(view);
    }

    @Override
    public void run() {
        view.onComplete();
    }
}
