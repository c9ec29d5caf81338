/*
 * Click listener that ties one MenuItem to its cell in the chat menu panel; a click passes that
 * item and the clicked view to ChattingMenuPanel.onItemClicked.
 */
package com.pelnerio.doctor.ui.widget;

import android.view.MenuItem;
import android.view.View;

final class ChattingMenuItemClickListener implements View.OnClickListener {
    private final ChattingMenuPanel panel;
    private final MenuItem menuItem;

    private ChattingMenuItemClickListener(ChattingMenuPanel panel, MenuItem menuItem) {
        this.panel = panel;
        this.menuItem = menuItem;
    }

    public static View.OnClickListener create(ChattingMenuPanel panel, MenuItem menuItem) {
        return new ChattingMenuItemClickListener(panel, menuItem);
    }

    @Override
    public void onClick(View view) {
        panel.onItemClicked(menuItem, view);
    }
}
