/*
 * Holds a MenuBuilder that subclasses fill from an XML menu resource and then display, and turns
 * item selection into a call to one optional listener. The constructor registers the widget as the
 * menu's callback. When a displayed item goes through MenuBuilder.performItemAction, the selection
 * arrives at onMenuItemSelected and is passed to the listener.
 */
package com.pelnerio.doctor.ui.widget;

import android.content.Context;
import android.support.v7.view.SupportMenuInflater;
import android.support.v7.view.menu.MenuBuilder;
import android.view.MenuInflater;
import android.view.MenuItem;

public abstract class BaseMenuWidget implements MenuBuilder.Callback {

    private Context context;
    private MenuBuilder menu;
    private OnMenuItemSelectedListener itemSelectedListener;

    public BaseMenuWidget(Context context)
    {
        this.context = context;

        menu = new MenuBuilder(context);
        menu.setCallback(this);
    }

    private MenuInflater createMenuInflater()
    {
        return new SupportMenuInflater(context);
    }

    protected MenuBuilder getMenu()
    {
        return menu;
    }

    public void inflateMenu(int resId)
    {
        // Always clear the menu
        menu.clear();

        // Without the clear above, each call would append the resource's items after those already
        // in the menu instead of replacing them.
        createMenuInflater().inflate(resId, menu);
    }

    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder) {
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem item) {
        // With no listener set, the selection is reported back to the MenuBuilder as not handled.
        if (itemSelectedListener != null)
            return itemSelectedListener.onMenuItemSelected(item);
        else
            return false;
    }

    public void setOnMenuItemSelectedListener(OnMenuItemSelectedListener listener)
    {
        this.itemSelectedListener = listener;
    }

    /**
     * The boolean returned here goes straight back to the MenuBuilder as the handled result.
     */
    public interface OnMenuItemSelectedListener
    {
        public boolean onMenuItemSelected(MenuItem item);
    }
}
