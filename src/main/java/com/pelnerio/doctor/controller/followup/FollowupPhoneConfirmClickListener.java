/*
 * Binds one EditText and one Dialog to a FollowupPhoneActivity, so that a click hands all three,
 * plus the clicked view, to savePhoneNumber.
 */
package com.pelnerio.doctor.controller.followup;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

final class FollowupPhoneConfirmClickListener implements View.OnClickListener{
    private final FollowupPhoneActivity activity;
    private final EditText text;
    private final Dialog dialog;

    private FollowupPhoneConfirmClickListener(FollowupPhoneActivity activity,EditText text,Dialog dialog) {
    	this.activity = activity;
    	this.text = text;
    	this.dialog = dialog;
    }

    public static View.OnClickListener create(FollowupPhoneActivity activity,EditText text,Dialog dialog) {
        return new FollowupPhoneConfirmClickListener(activity,text,dialog);
    }
    @Override
    public void onClick(View view) {
    	// The text and dialog are fixed at creation, so each dialog needs its own listener.
    	activity.savePhoneNumber(text,dialog,view);
    }

}
