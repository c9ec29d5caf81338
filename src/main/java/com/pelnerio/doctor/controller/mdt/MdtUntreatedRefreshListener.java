/*
 * Forwards a SwipeRefreshLayout refresh gesture to MdtUntreatedActivity.reload. Each listener
 * instance is bound to one activity through the static create factory, because the constructor is
 * private.
 */
package com.pelnerio.doctor.controller.mdt;

import android.support.v4.widget.SwipeRefreshLayout;


final class MdtUntreatedRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final MdtUntreatedActivity activity;

    private MdtUntreatedRefreshListener(MdtUntreatedActivity activity) {
        this.activity = activity;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(MdtUntreatedActivity activity){
        return new MdtUntreatedRefreshListener(activity);
    }

    @Override
    public void onRefresh() {
        activity.reload();
    }
}
