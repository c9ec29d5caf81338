/*
 * Click handler that keeps one message and the adapter's action listener. On a click it passes
 * both, with the clicked view, to AudioSendHolder.onSendFailedClick. The constructor is private,
 * so create is the only way to build one.
 */
package com.pelnerio.doctor.controller.message.adapter;

import android.view.View;

import com.pelnerio.doctor.model.DBImMessageInfo;

final class AudioSendClickListener implements View.OnClickListener {
    private final MessageAdapter.MessageActionListener listener;

    private final DBImMessageInfo message;

    private AudioSendClickListener(MessageAdapter.MessageActionListener listener, DBImMessageInfo message) {
        this.listener = listener;
        this.message = message;
    }

    public static View.OnClickListener create(MessageAdapter.MessageActionListener messageActionListener, DBImMessageInfo Message) {
        return new AudioSendClickListener(messageActionListener, Message);
    }

    @Override
    public void onClick(View v) {
        AudioSendHolder.onSendFailedClick(listener, message, v);
    }
}
