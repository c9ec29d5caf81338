/*
 * Connects a SwipeRefreshLayout refresh gesture to WebForCardActivity.initPage, so every pull
 * calls initPage on the activity the listener was created for.
 */
package com.pelnerio.doctor.controller.mdt;

import android.support.v4.widget.SwipeRefreshLayout;


final class WebForCardRefreshListener implements SwipeRefreshLayout.OnRefreshListener{
    private final WebForCardActivity activity;

    private WebForCardRefreshListener(WebForCardActivity activity) {
        this.activity = activity;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(WebForCardActivity activity){
        return new WebForCardRefreshListener(activity);
    }

    @Override
    public void onRefresh() {
        activity.initPage();
    }
}
