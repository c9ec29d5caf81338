/*
 * Routes a SwipeRefreshLayout refresh gesture to MdtWebDetailActivity.refreshPage on the activity
 * captured by create. The private constructor makes create the only way to build one.
 */
package com.pelnerio.doctor.controller.mdt;

import android.support.v4.widget.SwipeRefreshLayout;


final class MdtWebDetailRefreshListener implements SwipeRefreshLayout.OnRefreshListener{
    private final MdtWebDetailActivity activity;

    private MdtWebDetailRefreshListener(MdtWebDetailActivity activity) {
        this.activity = activity;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(MdtWebDetailActivity activity){
        return new MdtWebDetailRefreshListener(activity);
    }

    @Override
    public void onRefresh() {
        activity.refreshPage();
    }
}
