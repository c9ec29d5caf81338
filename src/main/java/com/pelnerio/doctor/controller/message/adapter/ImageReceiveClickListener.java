/*
 * Click handler that keeps one message and the adapter's action listener. On a click it passes
 * both, with the clicked view, to ImageReceiveHolder.onPictureClick. The constructor is private,
 * so instances come only from create, and both fields are fixed at construction.
 */
package com.pelnerio.doctor.controller.message.adapter;

import android.view.View;

import com.pelnerio.doctor.model.DBImMessageInfo;

final class ImageReceiveClickListener implements View.OnClickListener {
    private final MessageAdapter.MessageActionListener listener;

    private final DBImMessageInfo message;

    private ImageReceiveClickListener(MessageAdapter.MessageActionListener listener, DBImMessageInfo message) {
        this.listener = listener;
        this.message = message;
    }

    public static View.OnClickListener create(MessageAdapter.MessageActionListener messageActionListener, DBImMessageInfo Message) {
        return new ImageReceiveClickListener(messageActionListener, Message);
    }

    @Override
    public void onClick(View v) {
        ImageReceiveHolder.onPictureClick(listener, message, v);
    }
}
