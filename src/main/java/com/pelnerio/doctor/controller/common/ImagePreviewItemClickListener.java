/*
 * Ties a click on a preview page to that page's index. Each listener keeps the
 * ImagePreviewActivity and the position it was created with, and onClick calls showOcrResult with
 * that position and the clicked view.
 */
package com.pelnerio.doctor.controller.common;

import android.view.View;

/**
 * Click listener for {@link ImagePreviewActivity}
 */
final class ImagePreviewItemClickListener implements View.OnClickListener {


    private final ImagePreviewActivity activity;

    /**
     * Captured at creation, so if the pages move, a new listener is needed for the new index.
     */
    private final int position;

    private ImagePreviewItemClickListener(ImagePreviewActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    public static View.OnClickListener create(ImagePreviewActivity activity, int position) {
        return new ImagePreviewItemClickListener(activity, position);
    }

    @Override
    public void onClick(View v) {
        activity.showOcrResult(position, v);
    }
}
