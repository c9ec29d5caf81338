/*
 * Long-click handler that keeps a TextSendHolder and the action listener. It calls the holder's
 * instance method onMessageLongClick and returns its result, which tells Android whether the long
 * press was consumed.
 */
package com.pelnerio.doctor.controller.message.adapter;

import android.view.View;

final class TextSendLongClickListener implements View.OnLongClickListener {
    private final TextSendHolder holder;
    private final MessageAdapter.MessageActionListener listener;

    private TextSendLongClickListener(TextSendHolder holder, MessageAdapter.MessageActionListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    public static View.OnLongClickListener create(TextSendHolder holder, MessageAdapter.MessageActionListener messageActionListener) {
        return new TextSendLongClickListener(holder, messageActionListener);
    }

    @Override
    public boolean onLongClick(View v) {
        return holder.onMessageLongClick(listener, v);
    }
}
