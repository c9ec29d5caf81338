/*
 * Sends BaseMenuWidget item selections to ImagePreviewActivity.handleMenuSelection and returns its
 * boolean unchanged, so the activity decides whether a selection counts as handled. The listener
 * holds only the activity passed to create.
 */
package com.pelnerio.doctor.controller.common;

import android.view.MenuItem;

import com.pelnerio.doctor.ui.widget.BaseMenuWidget;

/**
 * Menu listener for {@link ImagePreviewActivity}
 */
final class ImagePreviewMenuListener implements BaseMenuWidget.OnMenuItemSelectedListener {

    private final ImagePreviewActivity activity;

    private ImagePreviewMenuListener(ImagePreviewActivity activity) {
        this.activity = activity;
    }

    public static BaseMenuWidget.OnMenuItemSelectedListener create(ImagePreviewActivity activity) {
        return new ImagePreviewMenuListener(activity);
    }

    @Override
    public boolean onMenuItemSelected(MenuItem item) {
        return activity.handleMenuSelection(item);
    }
}
