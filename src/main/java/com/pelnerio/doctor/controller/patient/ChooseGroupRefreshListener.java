/*
 * Adapts SwipeRefreshLayout's pull-to-refresh callback to a ChooseGroupActivity and calls that
 * activity's reload on each refresh gesture.
 */
package com.pelnerio.doctor.controller.patient;

import android.support.v4.widget.SwipeRefreshLayout;

final class ChooseGroupRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final ChooseGroupActivity activity;

    private ChooseGroupRefreshListener(ChooseGroupActivity activity) {
        this.activity = activity;
    }

    /**
     * The constructor is private, so this factory is the only way in and callers see just the
     * interface type.
     */
    public static SwipeRefreshLayout.OnRefreshListener create(ChooseGroupActivity activity) {
        return new ChooseGroupRefreshListener(activity);
    }

    @Override
    public void onRefresh() {
        activity.reload();
    }
}
