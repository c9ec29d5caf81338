/*
 * Adapts a SelectSingleTypeWindow selection to setFollowupResult on the captured activity, passing
 * the chosen value and its position unchanged. Each create call binds a new listener to the given
 * activity.
 */
package com.pelnerio.doctor.controller.patient;

import com.pelnerio.doctor.ui.widget.SelectSingleTypeWindow;

final class CommitFollowupResultSelectListener
        implements SelectSingleTypeWindow.OnSingleTypeSelectedListener {
    private final CommitFollowupResultActivity activity;

    private CommitFollowupResultSelectListener(CommitFollowupResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(String value, int position) {
        activity.setFollowupResult(value, position);
    }

    public static SelectSingleTypeWindow.OnSingleTypeSelectedListener create(CommitFollowupResultActivity activity) {
        return new CommitFollowupResultSelectListener(activity);
    }
}
