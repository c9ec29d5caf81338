/*
 * Pull-to-refresh listener for AddToCustomGroupActivity; each refresh gesture calls
 * subscribeGroupList on the held activity, the only state this listener keeps.
 */
package com.pelnerio.doctor.controller.patient;

import android.support.v4.widget.SwipeRefreshLayout;

final class GroupRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final AddToCustomGroupActivity activity;

    private GroupRefreshListener(AddToCustomGroupActivity activity) {
        this.activity = activity;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(AddToCustomGroupActivity activity) {
        return new GroupRefreshListener(activity);
    }

    @Override
    public void onRefresh() {
        activity.subscribeGroupList();
    }
}
