/*
 * Adapts a BaseMenuWidget item-selection callback to ImPatientMessageActivity by passing each
 * selected item to handleToolbarItem and returning that method's result as the handled flag.
 */
package com.pelnerio.doctor.controller.message;

import android.view.MenuItem;

import com.pelnerio.doctor.ui.widget.BaseMenuWidget;

final class ItemClickListenerFactory implements BaseMenuWidget.OnMenuItemSelectedListener {
    private final ImPatientMessageActivity activity;

    private ItemClickListenerFactory(ImPatientMessageActivity activity) {
        this.activity = activity;
    }

    public static BaseMenuWidget.OnMenuItemSelectedListener create(ImPatientMessageActivity activity) {
        return new ItemClickListenerFactory(activity);
    }

    @Override
    public boolean onMenuItemSelected(MenuItem item) {
        return activity.handleToolbarItem(item);
    }
}
