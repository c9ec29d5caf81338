/*
 * Forwards a SwipeRefreshLayout refresh gesture to MdtWebActivity.refreshPage on the activity
 * passed to create. Each listener stays bound to that one activity.
 */
package com.pelnerio.doctor.controller.mdt;

import android.support.v4.widget.SwipeRefreshLayout;


final class MdtWebRefreshListener implements SwipeRefreshLayout.OnRefreshListener{
    private final MdtWebActivity activity;

    private MdtWebRefreshListener(MdtWebActivity activity) {
        this.activity = activity;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(MdtWebActivity activity){
        return new MdtWebRefreshListener(activity);
    }

    @Override
    public void onRefresh() {
        activity.refreshPage();
    }
}
