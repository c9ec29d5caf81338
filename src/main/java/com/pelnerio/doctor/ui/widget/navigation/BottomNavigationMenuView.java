/*
 * Lays item views out in a horizontal row, one per menu item, and tracks which one is selected.
 * initialize rebuilds all children from a MenuBuilder. Each child gets the stored title color and
 * a click handler that selects the item and then runs the menu's item action. Items are found by
 * view id, which equals the menu item id, so badge, tips and selection calls with an unknown id
 * change no item view. The selected id goes into a SavedState and is applied again on restore.
 */
package com.pelnerio.doctor.ui.widget.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.view.menu.MenuItemImpl;
import android.support.v7.view.menu.MenuView;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

class BottomNavigationMenuView extends LinearLayout implements MenuView {

    /**
     * Id of the selected item view. 0 means none.
     */
    private int selectedItemId;
    private ColorStateList itemColor;

    public BottomNavigationMenuView(Context context) {
        this(context, null);
    }

    public BottomNavigationMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomNavigationMenuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(LinearLayout.HORIZONTAL);
    }

    public void setSelectedItemId(int id) {
        // The previous item is deselected first. An id of 0 skips that lookup.
        if (selectedItemId != 0) {
            BottomNavigationItemView selectedItemView = (BottomNavigationItemView) findViewById(selectedItemId);
            if (selectedItemView != null) {
                selectedItemView.setSelected(false);
            }
        }

        // The new id is stored even when no such view exists yet, for example before the menu is
        // built.
        BottomNavigationItemView preSelectedItemView = (BottomNavigationItemView) findViewById(id);
        if (preSelectedItemView != null) {
            preSelectedItemView.setSelected(true);
        }

        selectedItemId = id;
    }

    public void setItemBadgeCount(int id, int count) {
        BottomNavigationItemView selectedItemView = (BottomNavigationItemView) findViewById(id);
        if (selectedItemView != null) {
            selectedItemView.setBadgeCount(count);
        }
    }

    public void setItemTipsVisible(int id, boolean visible) {
        BottomNavigationItemView selectedItemView = (BottomNavigationItemView) findViewById(id);
        if (selectedItemView != null) {
            selectedItemView.setTipsVisible(visible);
        }
    }

    public void setItemColor(ColorStateList color) {
        // The color is only stored here. It reaches item views the next time initialize builds
        // them.
        itemColor = color;
    }

    @Override
    public int getWindowAnimations() {
        return 0;
    }

    @Override
    public void initialize(MenuBuilder menu) {
        // Removing the old children lets the menu be rebuilt without duplicating tabs.
        removeAllViews();
        for (int i = 0, size = menu.size(); i < size; i++) {
            final MenuItem item = menu.getItem(i);
            BottomNavigationItemView itemView = new BottomNavigationItemView(getContext());
            itemView.initialize((MenuItemImpl) item, 0);
            itemView.setTitleColor(itemColor);
            // The item is added without params, so generateDefaultLayoutParams gives it weight 1.
            addView(itemView);

            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selection changes before the action runs, whether or not the listener
                    // handles the click.
                    setSelectedItemId(v.getId());
                    // This reaches the MenuBuilder's callback, which BottomNavigation sets to
                    // itself, and so reaches onMenuItemSelected.
                    menu.performItemAction(item, 0);
                }
            });
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // With equal weights the leftover width is split evenly. For example, four items each get
        // a quarter of the space beyond their own content width.
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        params.weight = 1;
        return params;
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        // Params converted from another type also get weight 1, so every item shares the row in
        // the same way.
        LayoutParams params = new LayoutParams(lp);
        params.weight = 1;
        return params;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // State of any other type is passed to the superclass unchanged.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        // The children must already exist for the restored id to be marked selected. Otherwise
        // only the id is kept.
        setSelectedItemId(ss.selectedItemId);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.selectedItemId = selectedItemId;
        return ss;
    }

    /**
     * The superclass state is parceled first and the selected id after it. The Parcel constructor
     * reads the int in the same order that writeToParcel writes it.
     */
    static class SavedState extends BaseSavedState {
        int selectedItemId;

        public SavedState(Parcel source) {
            super(source);
            selectedItemId = source.readInt();
        }

        public SavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(selectedItemId);
        }

        public static final Parcelable.Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
