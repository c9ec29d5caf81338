/*
 * Adapts a menu item click to submitFollowup on the captured activity. The boolean it returns goes
 * straight back to the menu, so the activity decides whether the click counts as handled.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.MenuItem;

final class CommitFollowupResultMenuItemListener implements MenuItem.OnMenuItemClickListener {
    private final CommitFollowupResultActivity activity;

    private CommitFollowupResultMenuItemListener(CommitFollowupResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return activity.submitFollowup(item);
    }

    public static MenuItem.OnMenuItemClickListener create(CommitFollowupResultActivity activity) {
        return new CommitFollowupResultMenuItemListener(activity);
    }
}
