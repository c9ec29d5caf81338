package com.pelnerio.doctor.controller.patient;

import android.view.View;

/**
 * Routes clicks to access$3900 rather than access$3300, so the view it is attached to decides
 * which action runs.
 */
final class CommitFollowupResultSecondClickListener implements View.OnClickListener {
    private final CommitFollowupResultActivity activity;

    private CommitFollowupResultSecondClickListener(CommitFollowupResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CommitFollowupResultActivity.access$3900(activity, v);
    }

    public static View.OnClickListener create(CommitFollowupResultActivity activity) {
        return new CommitFollowupResultSecondClickListener(activity);
    }
}
