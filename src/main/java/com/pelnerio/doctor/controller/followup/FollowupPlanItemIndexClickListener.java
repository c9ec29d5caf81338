/*
 * Ties a click to a specific item and its list position: onClick passes both, plus the clicked
 * view, to the adapter's toggleSelection.
 */
package com.pelnerio.doctor.controller.followup;

import android.view.View;

import com.pelnerio.doctor.restful.model.FollowupPlanDetailItemInfo;

final class FollowupPlanItemIndexClickListener implements View.OnClickListener {

    private final FollowupPlanDetailFragment.FollowupPlanAdapter adapter;
    private final FollowupPlanDetailItemInfo itemInfo;
    /**
     * Captured at creation and never updated, so if items move after binding, a click still
     * reports the old position until the listener is recreated.
     */
    private final int position;

    private FollowupPlanItemIndexClickListener(FollowupPlanDetailFragment.FollowupPlanAdapter adapter, FollowupPlanDetailItemInfo itemInfo, int position) {
        this.adapter = adapter;
        this.itemInfo = itemInfo;
        this.position = position;
    }

    public static View.OnClickListener create(FollowupPlanDetailFragment.FollowupPlanAdapter adapter, FollowupPlanDetailItemInfo itemInfo, int position) {
        return new FollowupPlanItemIndexClickListener(adapter, itemInfo, position);
    }

    @Override
    public void onClick(View v) {
        this.adapter.toggleSelection(this.itemInfo, this.position ,v);
    }
}
