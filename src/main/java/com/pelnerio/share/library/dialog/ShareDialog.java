package com.pelnerio.share.library.dialog;

import android.app.Activity;
import android.support.annotation.MenuRes;

import com.pelnerio.share.library.widget.ShareMenu;
import com.pelnerio.share.library.widget.ShareMenuItem;

/**
 * The share sheet: the channels of a share menu XML, four to a row at the bottom of the screen.
 * A tap hands the item to the listener and closes the sheet.
 */
public class ShareDialog {

    private final ShareMenu mShareMenu;

    public ShareDialog(Activity activity) {
        mShareMenu = new ShareMenu(activity);
    }

    public void inflateMenu(@MenuRes int menuRes) {
        mShareMenu.inflate(menuRes);
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        mShareMenu.setOnMenuItemClickListener(listener == null ? null : new ShareMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(ShareMenuItem item) {
                return listener.onItemClick(item);
            }
        });
    }

    public void show() {
        mShareMenu.show();
    }

    public void dismiss() {
        mShareMenu.dismiss();
    }

    public interface OnItemClickListener {
        boolean onItemClick(ShareMenuItem item);
    }
}
