package com.pelnerio.doctor.controller.mdt;

import android.support.v4.widget.SwipeRefreshLayout;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Swipe refresh on this screen calls refreshPage on the activity held by this listener.
 */
final class MdtWebRefreshListener implements SwipeRefreshLayout.OnRefreshListener{
    private final MdtWebActivity activity;

    private MdtWebRefreshListener(MdtWebActivity activity) {
        this.activity = activity;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(MdtWebActivity activity){
        return new MdtWebRefreshListener(activity);
    }

    @LambdaForm$Hidden
    @Override
    public void onRefresh() {
        activity.refreshPage();
    }
}
