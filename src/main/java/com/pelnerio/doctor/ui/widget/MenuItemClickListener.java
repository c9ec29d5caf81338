/*
 * Click listener that holds one MenuItem of a MenuDialog; a click passes the item and view to
 * MenuDialog.onItemClicked, which dismisses the dialog and performs the item.
 */
package com.pelnerio.doctor.ui.widget;

import android.view.MenuItem;
import android.view.View;

final class MenuItemClickListener implements View.OnClickListener {
    private final MenuItem menuItem;
    private final MenuDialog menuDialog;

    private MenuItemClickListener(MenuDialog menuDialog, MenuItem menuItem) {
        this.menuDialog = menuDialog;
        this.menuItem = menuItem;
    }

    public static View.OnClickListener create(MenuDialog menuDialog, MenuItem menuItem) {
        return new MenuItemClickListener(menuDialog, menuItem);
    }

    @Override
    public void onClick(View view) {
        menuDialog.onItemClicked(menuItem, view);
    }
}
