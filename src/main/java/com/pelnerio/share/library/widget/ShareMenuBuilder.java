/*
 * Ordered item list that the dialog reads by index, plus the single callback a tap is passed to.
 */
package com.pelnerio.share.library.widget;

import java.util.ArrayList;
import java.util.List;

class ShareMenuBuilder {


    private List<ShareMenuItem> list = new ArrayList<>();
    private Callback callback;

    public void addMenuItem(ShareMenuItem menuItem) {
        list.add(menuItem);
    }

    public void clear() {
        list.clear();
    }

    public int size() {
        return list.size();
    }

    public ShareMenuItem getItem(int i) {
        return list.get(i);
    }

    /**
     * flags is not read and the callback's result is dropped; with no callback set a tap does
     * nothing.
     */
    public void performItemAction(ShareMenuItem menuItem,int flags) {
        if (callback != null) {
            callback.onMenuItemSelected(menuItem);
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        boolean onMenuItemSelected(ShareMenuItem item);
    }
}
