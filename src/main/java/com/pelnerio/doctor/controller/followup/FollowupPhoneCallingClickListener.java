package com.pelnerio.doctor.controller.followup;

import android.view.View;

/**
 * Forwards a view click to finishCalling with the clicked view. The activity stays referenced while
 * the view holds this listener.
 */
final class FollowupPhoneCallingClickListener implements View.OnClickListener {

    private final FollowupPhoneCallingActivity activity;

    private FollowupPhoneCallingClickListener(FollowupPhoneCallingActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(FollowupPhoneCallingActivity activity) {
        return new FollowupPhoneCallingClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        this.activity.finishCalling(v);
    }
}
