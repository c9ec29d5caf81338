/*
 * Connects the menu widget's item-selected callback to UserInfoQRCodeDialog, passing each selected
 * item to the dialog's onMenuItemClick and returning the boolean it gives back.
 */
package com.pelnerio.doctor.ui.dialog;

import android.view.MenuItem;

import com.pelnerio.doctor.ui.widget.BaseMenuWidget;

final class MenuItemListener implements BaseMenuWidget.OnMenuItemSelectedListener {

    private final UserInfoQRCodeDialog dialog;

    private MenuItemListener(UserInfoQRCodeDialog dialog) {
        this.dialog = dialog;
    }

    public static BaseMenuWidget.OnMenuItemSelectedListener create(UserInfoQRCodeDialog dialog) {
        return new MenuItemListener(dialog);
    }

    @Override
    public boolean onMenuItemSelected(MenuItem item) {
        return dialog.onMenuItemClick(item);
    }
}
