/*
 * Runnable holding a ChooseGroupActivity and a boolean fixed at creation; run passes that boolean
 * to setRefreshing. Showing and hiding the refresh indicator therefore each need their own
 * instance.
 */
package com.pelnerio.doctor.controller.patient;

final class ChooseGroupUpdateRunnable implements Runnable {
    private final ChooseGroupActivity activity;
    private final boolean visible;

    private ChooseGroupUpdateRunnable(ChooseGroupActivity activity, boolean visible) {
        this.activity = activity;
        this.visible = visible;
    }

    public static Runnable create(ChooseGroupActivity activity, boolean visible) {
        return new ChooseGroupUpdateRunnable(activity, visible);
    }

    @Override
    public void run() {
        activity.setRefreshing(visible);
    }
}
