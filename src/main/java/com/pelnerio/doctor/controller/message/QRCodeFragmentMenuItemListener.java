/*
 * Bridges BaseMenuWidget's item-selected callback to QRCodeFragment.onMenuItemSelected and returns
 * the fragment's boolean unchanged, so the fragment alone decides the result the widget receives.
 */
package com.pelnerio.doctor.controller.message;

import android.view.MenuItem;

import com.pelnerio.doctor.ui.widget.BaseMenuWidget;

final class QRCodeFragmentMenuItemListener implements BaseMenuWidget.OnMenuItemSelectedListener {

    private final QRCodeFragment fragment;

    private QRCodeFragmentMenuItemListener(final QRCodeFragment fragment) {
        this.fragment = fragment;
    }

    public static BaseMenuWidget.OnMenuItemSelectedListener create(final QRCodeFragment fragment) {
        return new QRCodeFragmentMenuItemListener(fragment);
    }

    @Override
    public boolean onMenuItemSelected(MenuItem item) {
        return fragment.onMenuItemSelected(item);
    }
}
