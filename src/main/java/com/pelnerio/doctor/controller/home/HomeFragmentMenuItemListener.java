package com.pelnerio.doctor.controller.home;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

/**
 * Hands toolbar menu clicks to HomeFragment.handleMenuItem and returns its result as the handled
 * flag.
 */
final class HomeFragmentMenuItemListener implements Toolbar.OnMenuItemClickListener {
    private final HomeFragment fragment;

    private HomeFragmentMenuItemListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        return this.fragment.handleMenuItem(menuItem);
    }

    public static Toolbar.OnMenuItemClickListener create(HomeFragment fragment) {
        return new HomeFragmentMenuItemListener(fragment);
    }
}
