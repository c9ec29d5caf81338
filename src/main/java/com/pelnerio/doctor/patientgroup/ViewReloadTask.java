/*
 * Runnable that only calls onComplete on the captured ResultCallback when run, exactly as
 * ViewRefreshTask does.
 */
package com.pelnerio.doctor.patientgroup;

import com.pelnerio.doctor.repository.ResultCallback;

final class ViewReloadTask implements Runnable {

    private final ResultCallback view;

    private ViewReloadTask(ResultCallback view) {
        this.view = view;
    }

    public static Runnable create(ResultCallback view) {
        return new ViewReloadTask(view);
    }

    @Override
    public void run() {
        view.onComplete();
    }
}
