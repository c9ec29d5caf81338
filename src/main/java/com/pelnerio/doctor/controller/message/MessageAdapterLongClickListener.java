/*
 * Per-row long-press handler for the message list. Each instance binds one adapter and one
 * DBImChatInfo and returns the adapter's onItemLongClick result, which tells Android whether the
 * long press was consumed.
 */
package com.pelnerio.doctor.controller.message;

import android.view.View;

import com.pelnerio.doctor.model.DBImChatInfo;

final class MessageAdapterLongClickListener implements View.OnLongClickListener {
    private final MessageFragment.MessageAdapter adapter;
    private final DBImChatInfo chatInfo;

    private MessageAdapterLongClickListener(MessageFragment.MessageAdapter adapter, DBImChatInfo chatInfo) {
        this.adapter = adapter;
        this.chatInfo = chatInfo;
    }

    @Override
    public boolean onLongClick(View view) {
        return adapter.onItemLongClick(chatInfo, view);
    }

    public static View.OnLongClickListener create(MessageFragment.MessageAdapter adapter, DBImChatInfo chatInfo) {
        return new MessageAdapterLongClickListener(adapter, chatInfo);
    }
}
