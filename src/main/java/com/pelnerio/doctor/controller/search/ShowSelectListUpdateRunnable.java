/*
 * Runnable that calls ShowSelectListActivity.updateRefreshState with the flag captured at
 * creation, so a refresh state can be handed over now and applied when the runnable runs.
 */
package com.pelnerio.doctor.controller.search;

final class ShowSelectListUpdateRunnable implements Runnable {
    private final ShowSelectListActivity activity;
    /**
     * The flag is fixed at creation: a runnable made with true always passes true.
     */
    private final boolean refresh;

    private ShowSelectListUpdateRunnable(ShowSelectListActivity showSelectListActivity, boolean refresh) {
        this.activity = showSelectListActivity;
        this.refresh = refresh;
    }

    public static Runnable create(ShowSelectListActivity showSelectListActivity, boolean refresh) {
        return new ShowSelectListUpdateRunnable(showSelectListActivity, refresh);
    }

    @Override
    public void run() {
        this.activity.updateRefreshState(this.refresh);
    }
}
