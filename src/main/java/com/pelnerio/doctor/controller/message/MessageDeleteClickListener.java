/*
 * Ties one DBImMessageInfo to an ImSimpleMessageActivity so that a dialog button click can be
 * routed back together with that message.
 */
package com.pelnerio.doctor.controller.message;

import android.content.DialogInterface;

import com.pelnerio.doctor.model.DBImMessageInfo;

final class MessageDeleteClickListener implements DialogInterface.OnClickListener{
    private final ImSimpleMessageActivity activity;
    private final DBImMessageInfo messageInfo;

    private MessageDeleteClickListener(ImSimpleMessageActivity activity, DBImMessageInfo messageInfo) {
        this.activity = activity;
        this.messageInfo = messageInfo;
    }

    public static DialogInterface.OnClickListener create(ImSimpleMessageActivity activity, DBImMessageInfo messageInfo) {
        return new MessageDeleteClickListener(activity, messageInfo);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Passes the stored message, the dialog and the clicked button index to the activity's
        // resendMessage, which decides what each button does.
        activity.resendMessage(messageInfo, dialog, which);
    }
}
