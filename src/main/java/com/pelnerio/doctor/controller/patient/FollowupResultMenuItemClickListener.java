/*
 * Routes a menu item click to FollowupResultActivity.onAddClicked and returns its boolean
 * unchanged. Android reads that value as whether the click was consumed, so false lets the
 * framework continue its normal handling.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.MenuItem;

final class FollowupResultMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    private final FollowupResultActivity activity;

    private FollowupResultMenuItemClickListener(FollowupResultActivity activity) {
        this.activity = activity;
    }

    @Override
      public boolean onMenuItemClick(MenuItem item) {
        return activity.onAddClicked(item);
      }

    public static MenuItem.OnMenuItemClickListener create(FollowupResultActivity activity) {
        return new FollowupResultMenuItemClickListener(activity);
    }
}
