/*
 * Dialog button handler bound to one chat. create captures a MessageFragment and a DBImChatInfo,
 * and a button press calls the fragment's deleteChat with that chat plus the dialog and button
 * index, leaving the choice of action to deleteChat.
 */
package com.pelnerio.doctor.controller.message;

import android.content.DialogInterface;

import com.pelnerio.doctor.model.DBImChatInfo;

final class MessageFragmentDeleteClickListener implements DialogInterface.OnClickListener {
    private final MessageFragment fragment;
    private final DBImChatInfo chatInfo;

    private MessageFragmentDeleteClickListener(final MessageFragment fragment, final DBImChatInfo chatInfo) {
        this.fragment = fragment;
        this.chatInfo = chatInfo;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        fragment.deleteChat(chatInfo, dialogInterface, i);
    }

    public static DialogInterface.OnClickListener create(MessageFragment fragment, DBImChatInfo chatInfo) {
        return new MessageFragmentDeleteClickListener(fragment, chatInfo);
    }
}
