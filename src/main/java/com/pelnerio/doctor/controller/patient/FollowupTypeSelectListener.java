/*
 * Receives the choice from a SelectSingleTypeWindow and hands the chosen text and its index to the
 * CommitFollowupResultActivity's setFollowupWay. It keeps no state beyond that activity.
 */
package com.pelnerio.doctor.controller.patient;

import com.pelnerio.doctor.ui.widget.SelectSingleTypeWindow;

final class FollowupTypeSelectListener implements SelectSingleTypeWindow.OnSingleTypeSelectedListener {
    private final CommitFollowupResultActivity activity;

    private FollowupTypeSelectListener(CommitFollowupResultActivity activity) {
        this.activity = activity;
    }

    public static SelectSingleTypeWindow.OnSingleTypeSelectedListener create(CommitFollowupResultActivity activity) {
        return new FollowupTypeSelectListener(activity);
    }

    @Override
    public void onSelected(String selectText, int wayIndex) {
        activity.setFollowupWay(selectText, wayIndex);
    }
}
