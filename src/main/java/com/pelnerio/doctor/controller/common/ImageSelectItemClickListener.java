/*
 * Connects a click on one image tile to the ImageSelectAdapter. The listener keeps the
 * RecyclerView.ViewHolder and the image path it was created with, and onClick passes them, with
 * the clicked view, to onItemClick.
 */
package com.pelnerio.doctor.controller.common;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Click listener for {@link ImageSelectActivity.ImageSelectAdapter}
 */
final class ImageSelectItemClickListener implements View.OnClickListener {

    private final ImageSelectActivity.ImageSelectAdapter adapter;

    /**
     * Keeping the holder gives the adapter the tile's holder at click time, while path stays the
     * value captured when the listener was made.
     */
    private final RecyclerView.ViewHolder holder;

    private final String path;

    private ImageSelectItemClickListener(ImageSelectActivity.ImageSelectAdapter adapter,
                                         RecyclerView.ViewHolder holder, String path) {
        this.adapter = adapter;
        this.holder = holder;
        this.path = path;
    }

    public static View.OnClickListener create(ImageSelectActivity.ImageSelectAdapter adapter,
                                              RecyclerView.ViewHolder holder, String path) {
        return new ImageSelectItemClickListener(adapter, holder, path);
    }

    @Override
    public void onClick(View v) {
        adapter.onItemClick(holder, path, v);
    }
}
