/*
 * On a click, passes the stored url, the adapter's action listener and the clicked view to
 * RichMessageMultipleImageHolder.onPictureClick. The constructor is private, so create is the only
 * way to build one, and neither field changes after construction.
 */
package com.pelnerio.doctor.controller.message.adapter;

import android.view.View;

/**
 * One instance per image, holding that image's url for
 * RichMessageMultipleImageHolder.onPictureClick.
 */
final class RichMultipleImageClickListener implements View.OnClickListener {
    private final MessageAdapter.MessageActionListener listener;

    private final String url;

    private RichMultipleImageClickListener(MessageAdapter.MessageActionListener listener, String url) {
        this.listener = listener;
        this.url = url;
    }

    public static View.OnClickListener create(MessageAdapter.MessageActionListener messageActionListener, String url) {
        return new RichMultipleImageClickListener(messageActionListener, url);
    }

    @Override
    public void onClick(View v) {
        RichMessageMultipleImageHolder.onPictureClick(listener, url, v);
    }
}
