/*
 * View click listener that forwards every click, with the clicked view, to the captured
 * MessageFragment's showQrCode; create is the only way to build one.
 */
package com.pelnerio.doctor.controller.message;

import android.view.View;

final class MessageFragmentClickListener implements View.OnClickListener {
    private final MessageFragment fragment;

    private MessageFragmentClickListener(MessageFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.showQrCode(view);
    }

    public static View.OnClickListener create(MessageFragment fragment) {
        return new MessageFragmentClickListener(fragment);
    }
}
