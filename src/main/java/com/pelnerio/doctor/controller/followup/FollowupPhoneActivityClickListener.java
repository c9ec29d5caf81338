package com.pelnerio.doctor.controller.followup;

import android.view.View;

/**
 * Retry button handler. It passes the captured activity and the clicked view to the static
 * retryLoad.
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
    	FollowupPhoneActivity.retryLoad(activity,view);
    }

}
