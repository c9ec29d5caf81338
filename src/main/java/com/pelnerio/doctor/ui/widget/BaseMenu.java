/*
 * Base for popup menus whose items live in a support MenuBuilder. Subclasses supply show, dismiss
 * and isShowing. Item selections reported by the MenuBuilder are forwarded to an optional click
 * listener.
 */
package com.pelnerio.doctor.ui.widget;

import android.content.Context;
import android.support.annotation.MenuRes;
import android.support.v7.view.SupportMenuInflater;
import android.support.v7.view.menu.MenuBuilder;
import android.view.MenuInflater;
import android.view.MenuItem;

public abstract class BaseMenu implements MenuBuilder.Callback {
    private Context mContext;
    private MenuBuilder mMenu;
    private OnMenuItemClickListener mMenuItemClickListener;

    public BaseMenu(Context context) {
        mContext = context;
        mMenu = new MenuBuilder(context);
        // Registering this object as the callback is what routes item selections to
        // onMenuItemSelected.
        mMenu.setCallback(this);
    }

    public void inflate(@MenuRes int menuRes) {
        // Clearing first means a second inflate replaces the items instead of adding to them.
        mMenu.clear();
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(menuRes, mMenu);
    }

    private MenuInflater getMenuInflater() {
        return new SupportMenuInflater(mContext);
    }


    public abstract void show();

    public abstract void dismiss();

    public abstract boolean isShowing();

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        mMenuItemClickListener = listener;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // With no listener set, the click reports as unhandled (false).
        return mMenuItemClickListener != null ? mMenuItemClickListener.onMenuItemClick(item) : false;
    }

    protected MenuBuilder getMenu() {
        return mMenu;
    }

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(MenuItem item);
    }

}
