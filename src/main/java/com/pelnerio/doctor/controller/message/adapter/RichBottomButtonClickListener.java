/*
 * Click handler that keeps one RichBottomButtonInfo and the adapter's action listener. On a click
 * it passes both, with the clicked view, to RichMessageButtonHolder.onBottomButtonClick. The
 * constructor is private, so create is the only way to build one.
 */
package com.pelnerio.doctor.controller.message.adapter;

import android.view.View;

import com.pelnerio.doctor.model.RichBottomButtonInfo;

final class RichBottomButtonClickListener implements View.OnClickListener {
    private final MessageAdapter.MessageActionListener listener;

    private final RichBottomButtonInfo button;

    private RichBottomButtonClickListener(MessageAdapter.MessageActionListener listener, RichBottomButtonInfo button) {
        this.listener = listener;
        this.button = button;
    }

    public static View.OnClickListener create(MessageAdapter.MessageActionListener messageActionListener, RichBottomButtonInfo button) {
        return new RichBottomButtonClickListener(messageActionListener, button);
    }

    @Override
    public void onClick(View v) {
        RichMessageButtonHolder.onBottomButtonClick(listener, button, v);
    }
}
