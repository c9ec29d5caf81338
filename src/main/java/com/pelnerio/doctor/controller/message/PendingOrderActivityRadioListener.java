/*
 * Adapts a RadioGroup checked-change callback to PendingOrderActivity.switchPage, passing the
 * group and the newly checked id through unchanged and holding a strong reference to the activity.
 */
package com.pelnerio.doctor.controller.message;

import android.widget.RadioGroup;

final class PendingOrderActivityRadioListener implements RadioGroup.OnCheckedChangeListener {
    private final PendingOrderActivity activity;

    private PendingOrderActivityRadioListener(PendingOrderActivity activity) {
        this.activity = activity;
    }

    public static RadioGroup.OnCheckedChangeListener create(final PendingOrderActivity activity) {
        return new PendingOrderActivityRadioListener(activity);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        activity.switchPage(group, checkedId);
    }
}
