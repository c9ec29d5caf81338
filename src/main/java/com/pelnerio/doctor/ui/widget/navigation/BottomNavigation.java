/*
 * Shows a row of tabs built from a menu resource. Display goes to BottomNavigationMenuView and
 * click dispatch goes to a MenuBuilder that has this class as its callback. The constructor reads
 * the menu resource and item color from XML attributes, adds the menu view to fill the frame, and
 * then inflates the menu. A click goes from an item view through the menu's performItemAction back
 * to onMenuItemSelected, which forwards it to the listener.
 */
package com.pelnerio.doctor.ui.widget.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.support.v7.view.SupportMenuInflater;
import android.support.v7.view.menu.MenuBuilder;
import android.util.AttributeSet;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.Styleables;

public class BottomNavigation extends FrameLayout implements MenuBuilder.Callback {

    /**
     * Menu resource id. 0 means none, and updateMenu then leaves the current items as they are.
     */
    private int menuRes;
    private ColorStateList itemColor;

    private BottomNavigationMenuView menuView;
    private MenuBuilder menu;

    private OnItemClickListener onItemClickListener;

    public BottomNavigation(Context context) {
        this(context, null);
    }

    public BottomNavigation(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomNavigation(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.Styleable.BottomNavigation);
            // The indexes follow the order of the styleable array. A missing menu attribute leaves
            // 0.
            menuRes = typedArray.getResourceId(0, 0);
            itemColor = typedArray.getColorStateList(1);
            typedArray.recycle();
        }

        menu = new MenuBuilder(context);
        menu.setCallback(this);

        menuView = new BottomNavigationMenuView(context);
        // This must come before updateMenu, because the menu view applies the color only while it
        // builds item views.
        menuView.setItemColor(itemColor);
        // The framework saves and restores the menu view's selected item only because the view has
        // an id.
        menuView.setId(R.id.bottom_navigation_view);
        addView(menuView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        updateMenu();
    }

    private void updateMenu() {
        if (menuRes != 0) {
            // Clearing first keeps a second setMenuRes call from appending items after the earlier
            // ones.
            menu.clear();
            MenuInflater inflater = getMenuInflater();
            inflater.inflate(menuRes, menu);
            menuView.initialize(menu);
        }
    }

    private MenuInflater getMenuInflater() {
        return new SupportMenuInflater(getContext());
    }

    public void setItemBadgeCount(int id, int count) {
        menuView.setItemBadgeCount(id, count);
    }

    public void setItemTipsVisible(int id, boolean visible) {
        menuView.setItemTipsVisible(id, visible);
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {

    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // With no listener set this returns false, so the click counts as unhandled.
        return onItemClickListener != null && onItemClickListener.onItemClick(item);
    }

    public void setMenuRes(int menuRes) {
        this.menuRes = menuRes;
        updateMenu();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setSelectedItem(int id) {
        menuView.setSelectedItemId(id);
    }

    public static interface OnItemClickListener {
        public boolean onItemClick(MenuItem item);
    }
}
