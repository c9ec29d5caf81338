/*
 * Click handler that keeps one RichImageMessage and the adapter's action listener. On a click it
 * passes both, with the clicked view, to RichMessageImageHolder.onCardClick. The constructor is
 * private, so instances come only from create, and both fields are fixed.
 */
package com.pelnerio.doctor.controller.message.adapter;

import android.view.View;

import com.pelnerio.doctor.model.RichImageMessage;

final class RichImageClickListener implements View.OnClickListener {
    private final MessageAdapter.MessageActionListener listener;

    private final RichImageMessage message;

    private RichImageClickListener(MessageAdapter.MessageActionListener listener, RichImageMessage message) {
        this.listener = listener;
        this.message = message;
    }

    public static View.OnClickListener create(MessageAdapter.MessageActionListener messageActionListener, RichImageMessage button) {
        return new RichImageClickListener(messageActionListener, button);
    }

    @Override
    public void onClick(View v) {
        RichMessageImageHolder.onCardClick(listener, message, v);
    }
}
