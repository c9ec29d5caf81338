/*
 * Hooks a SwipeRefreshLayout refresh gesture to MdtUploadDataDetailActivity.requestDetail. The
 * activity is captured once by the static create factory, and every refresh calls the same method
 * on it.
 */
package com.pelnerio.doctor.controller.mdt;

import android.support.v4.widget.SwipeRefreshLayout;


final class MdtUploadDataDetailRefreshListener implements SwipeRefreshLayout.OnRefreshListener{
    private final MdtUploadDataDetailActivity activity;

    private MdtUploadDataDetailRefreshListener(MdtUploadDataDetailActivity activity) {
        this.activity = activity;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(MdtUploadDataDetailActivity activity){
        return new MdtUploadDataDetailRefreshListener(activity);
    }

    @Override
    public void onRefresh() {
        activity.requestDetail();
    }
}
