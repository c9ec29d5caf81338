package com.pelnerio.doctor.controller.followup;

import android.view.View;

/**
 * Retry button handler. It passes the clicked view to the captured activity's retryLoad.
 */
final class FollowupPhoneActivityClickListener  implements View.OnClickListener{
    private final FollowupPhoneActivity activity;

    private FollowupPhoneActivityClickListener(FollowupPhoneActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(FollowupPhoneActivity activity) {
        return new FollowupPhoneActivityClickListener(activity);
    }
    @Override
    public void onClick(View view) {
    	activity.retryLoad(view);
    }

}
