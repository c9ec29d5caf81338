/*
 * Public entry point to the share menu: it owns the item list, fills it from XML, shows it through
 * a bottom dialog and forwards each tapped item to one listener.
 */
package com.pelnerio.share.library.widget;

import android.content.Context;
import android.support.annotation.MenuRes;

public class ShareMenu implements ShareMenuBuilder.Callback {

    private Context mContext;
    private ShareMenuBuilder mMenu;
    private ShareMenuHelper mHelper;

    private OnMenuItemClickListener mMenuItemClickListener;


    public ShareMenu(Context context) {
        mContext = context;

        mMenu = new ShareMenuBuilder();
        // Registering itself as the callback lets taps in the dialog reach onMenuItemSelected.
        mMenu.setCallback(this);
        mHelper = new ShareMenuHelper(context, mMenu);
    }

    public void inflate(@MenuRes int menuRes) {
        // Clearing first means a second inflate replaces the items rather than appending to them.
        mMenu.clear();
        getMenuInflater().inflate(menuRes, mMenu);
    }

    private ShareMenuInflater getMenuInflater() {
        return new ShareMenuInflater(mContext);
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.mMenuItemClickListener = listener;
    }

    @Override
    public boolean onMenuItemSelected(ShareMenuItem item) {
        // Returns false when no listener is set.
        return mMenuItemClickListener != null ? mMenuItemClickListener.onMenuItemClick(item) : false;
    }

    public void show() {
        mHelper.show();
    }

    public void dismiss() {
        mHelper.dismiss();
    }

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(ShareMenuItem item);
    }
}
