/*
 * Radio-group listener that forwards the group and the newly checked id to
 * ReviewRemindCorrelationActivity.selectPage without change, leaving the activity to decide which
 * page an id maps to.
 */
package com.pelnerio.doctor.controller.message;

import android.widget.RadioGroup;

final class ReviewRemindCorrelationRadioListener implements RadioGroup.OnCheckedChangeListener {
    private final ReviewRemindCorrelationActivity activity;

    private ReviewRemindCorrelationRadioListener(ReviewRemindCorrelationActivity activity) {
        this.activity = activity;
    }

    public static RadioGroup.OnCheckedChangeListener create(final ReviewRemindCorrelationActivity activity) {
        return new ReviewRemindCorrelationRadioListener(activity);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        activity.selectPage(group, checkedId);
    }
}
