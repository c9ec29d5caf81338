/*
 * Binds one FollowupPlanDetailItemInfo to a click: when the view is clicked, the adapter's
 * dispatchFeedbackClick gets the item captured at creation together with the clicked view.
 */
package com.pelnerio.doctor.controller.followup;

import android.view.View;

import com.pelnerio.doctor.restful.model.FollowupPlanDetailItemInfo;

final class FollowupPlanItemClickListener implements View.OnClickListener {

    private final FollowupPlanDetailFragment.FollowupPlanAdapter adapter;
    private final FollowupPlanDetailItemInfo itemInfo;

    private FollowupPlanItemClickListener(FollowupPlanDetailFragment.FollowupPlanAdapter adapter, FollowupPlanDetailItemInfo itemInfo) {
        this.adapter = adapter;
        this.itemInfo = itemInfo;
    }

    public static View.OnClickListener create(FollowupPlanDetailFragment.FollowupPlanAdapter adapter, FollowupPlanDetailItemInfo itemInfo) {
        return new FollowupPlanItemClickListener(adapter, itemInfo);
    }

    /**
     * The item is fixed when the listener is made, so a view rebound to other data needs a new
     * listener to report the new item.
     */
    @Override
    public void onClick(View v) {
        this.adapter.dispatchFeedbackClick(this.itemInfo, v);
    }
}
