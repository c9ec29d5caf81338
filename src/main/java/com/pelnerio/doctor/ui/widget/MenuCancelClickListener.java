/*
 * Click listener for MenuDialog's cancel row; it calls onCancelClicked, which only dismisses the
 * dialog and performs no menu item.
 */
package com.pelnerio.doctor.ui.widget;

import android.view.View;

final class MenuCancelClickListener implements View.OnClickListener {
    private final MenuDialog menuDialog;

    private MenuCancelClickListener(MenuDialog menuDialog) {
        this.menuDialog = menuDialog;
    }

    public static View.OnClickListener create(MenuDialog menuDialog) {
        return new MenuCancelClickListener(menuDialog);
    }

    @Override
    public void onClick(View view) {
        menuDialog.onCancelClicked(view);
    }
}
