/*
 * Click handler that keeps one message and the adapter's action listener. On a click it passes
 * both, with the clicked view, to ImageSendHolder.onSendFailedClick. The constructor is private,
 * so instances come only from create, and both fields are fixed.
 */
package com.pelnerio.doctor.controller.message.adapter;

import android.view.View;

import com.pelnerio.doctor.model.DBImMessageInfo;

final class ImageSendRetryClickListener implements View.OnClickListener {
    private final MessageAdapter.MessageActionListener listener;

    private final DBImMessageInfo message;

    private ImageSendRetryClickListener(MessageAdapter.MessageActionListener listener, DBImMessageInfo message) {
        this.listener = listener;
        this.message = message;
    }

    public static View.OnClickListener create(MessageAdapter.MessageActionListener messageActionListener, DBImMessageInfo Message) {
        return new ImageSendRetryClickListener(messageActionListener, Message);
    }

    @Override
    public void onClick(View v) {
        ImageSendHolder.onSendFailedClick(listener, message, v);
    }
}
