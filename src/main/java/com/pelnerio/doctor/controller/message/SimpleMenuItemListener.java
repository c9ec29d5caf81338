/*
 * Forwards BaseMenuWidget item selections to ImSimpleMessageActivity.handleMenuItem and returns
 * its handled result; because the constructor is private, create is the only way to build one.
 */
package com.pelnerio.doctor.controller.message;

import android.view.MenuItem;

import com.pelnerio.doctor.ui.widget.BaseMenuWidget;

final class SimpleMenuItemListener implements BaseMenuWidget.OnMenuItemSelectedListener {
    private final ImSimpleMessageActivity activity;

    private SimpleMenuItemListener(ImSimpleMessageActivity activity) {
        this.activity = activity;
    }

    public static BaseMenuWidget.OnMenuItemSelectedListener create(ImSimpleMessageActivity activity) {
        return new SimpleMenuItemListener(activity);
    }

    @Override
    public boolean onMenuItemSelected(MenuItem item) {
        return activity.handleMenuItem(item);
    }
}
