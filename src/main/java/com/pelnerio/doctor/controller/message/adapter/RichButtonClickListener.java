/*
 * Click handler that keeps one RichButtonInfo and the adapter's action listener. On a click it
 * passes both, with the clicked view, to RichMessageButtonHolder.onButtonClick. The constructor is
 * private, so create is the only way to build one.
 */
package com.pelnerio.doctor.controller.message.adapter;

import android.view.View;

import com.pelnerio.doctor.model.RichButtonInfo;

final class RichButtonClickListener implements View.OnClickListener {
    private final MessageAdapter.MessageActionListener listener;

    private final RichButtonInfo button;

    private RichButtonClickListener(MessageAdapter.MessageActionListener listener, RichButtonInfo button) {
        this.listener = listener;
        this.button = button;
    }

    public static View.OnClickListener create(MessageAdapter.MessageActionListener messageActionListener, RichButtonInfo button) {
        return new RichButtonClickListener(messageActionListener, button);
    }

    @Override
    public void onClick(View v) {
        RichMessageButtonHolder.onButtonClick(listener, button, v);
    }
}
