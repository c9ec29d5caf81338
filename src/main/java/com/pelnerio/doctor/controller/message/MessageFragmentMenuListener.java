/*
 * Toolbar menu-item listener that passes each clicked MenuItem to MessageFragment.openLogin and
 * returns that method's boolean, which the toolbar treats as whether the click was handled.
 */
package com.pelnerio.doctor.controller.message;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

final class MessageFragmentMenuListener implements Toolbar.OnMenuItemClickListener {
    private final MessageFragment fragment;

    private MessageFragmentMenuListener(MessageFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        return fragment.openLogin(menuItem);
    }

    public static Toolbar.OnMenuItemClickListener create(MessageFragment fragment) {
        return new MessageFragmentMenuListener(fragment);
    }
}
