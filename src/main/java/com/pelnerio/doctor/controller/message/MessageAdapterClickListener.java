/*
 * Per-row click handler for the message list. Each instance captures one adapter and one
 * DBImChatInfo when it is built, so a tap calls the adapter's openChatDetail with that chat and
 * the tapped view.
 */
package com.pelnerio.doctor.controller.message;

import android.view.View;

import com.pelnerio.doctor.model.DBImChatInfo;

final class MessageAdapterClickListener implements View.OnClickListener {
    private final MessageFragment.MessageAdapter adapter;
    private final DBImChatInfo chatInfo;

    private MessageAdapterClickListener(MessageFragment.MessageAdapter adapter, DBImChatInfo chatInfo) {
        this.adapter = adapter;
        this.chatInfo = chatInfo;
    }

    @Override
    public void onClick(View view) {
        adapter.openChatDetail(chatInfo, view);
    }

    public static View.OnClickListener create(MessageFragment.MessageAdapter adapter, DBImChatInfo chatInfo) {
        return new MessageAdapterClickListener(adapter, chatInfo);
    }
}
