/*
 * Shows one tab with an icon, a title, and either a numeric badge or a plain dot tip, all taken
 * from the inflated item layout. initialize copies the icon, title and menu item id from the menu
 * item. The id becomes this view's id, so BottomNavigationMenuView can find the item with
 * findViewById. The number and the dot exclude each other, because each setter hides the other
 * view.
 */
package com.pelnerio.doctor.ui.widget.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v7.view.menu.MenuItemImpl;
import android.support.v7.view.menu.MenuView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnerio.common.util.StringUtils;
import com.pelnerio.doctor.R;

class BottomNavigationItemView extends LinearLayout implements MenuView.ItemView {

    private MenuItemImpl itemData;

    private ImageView iconView;
    private TextView titleView;
    private ImageView tipsView;
    private TextView numTipsView;

    public BottomNavigationItemView(Context context) {
        this(context, null);
    }

    public BottomNavigationItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomNavigationItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The view is inflated into this layout, so the lookups below expect these four ids in
        // that layout.
        inflate(context, R.layout.item_bottom_navigation, this);

        iconView = (ImageView) findViewById(R.id.icon_view);
        titleView = (TextView) findViewById(R.id.title_view);
        tipsView = (ImageView) findViewById(R.id.tips_view);
        numTipsView = (TextView) findViewById(R.id.num_tips_view);
    }

    public void setBadgeCount(int count) {
        // The text changes only for positive counts. For example, a count of 0 hides the number
        // and keeps its old text.
        if (count > 0) {
            numTipsView.setText(StringUtils.formatCount(count));
        }
        numTipsView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        // A badge always hides the dot tip, even when the count also hides the number.
        tipsView.setVisibility(View.GONE);
    }

    public void setTitleColor(ColorStateList color) {
        // A null color keeps whatever title color the layout defines.
        if (color != null) {
            titleView.setTextColor(color);
        }
    }

    public void setIcon(Drawable icon) {
        iconView.setImageDrawable(icon);
    }

    @Override
    public void initialize(MenuItemImpl itemData, int menuType) {
        this.itemData = itemData;

        setIcon(itemData.getIcon());
        setTitle(itemData.getTitle());
        // Using the menu item id as the view id is what lets the menu view find this item by id.
        setId(itemData.getItemId());
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    @Override
    public boolean prefersCondensedTitle() {
        return false;
    }

    @Override
    public MenuItemImpl getItemData() {
        return itemData;
    }

    @Override
    public boolean showsIcon() {
        return true;
    }

    /**
     * Selection is shown through setSelected by BottomNavigationMenuView; the menu's checked,
     * checkable and shortcut states are not displayed.
     */
    @Override
    public void setCheckable(boolean checkable) {
    }

    @Override
    public void setChecked(boolean checked) {
    }

    @Override
    public void setShortcut(boolean showShortcut, char shortcutKey) {
    }

    public void setTipsVisible(boolean visible) {
        // Showing or hiding the dot always hides the number, so the two never appear together.
        numTipsView.setVisibility(View.GONE);
        tipsView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
