/*
 * Plain data holder for one share menu entry, filled by the XML inflater and read by the dialog
 * and the click handler.
 */
package com.pelnerio.share.library.widget;

import com.pelnerio.share.library.SharePlatform;

public class ShareMenuItem {

    private int itemId;

    private CharSequence title;

    /**
     * Drawable resource id; 0 means no icon, and the dialog then leaves its image view alone.
     */
    private int icon;

    /**
     * Null when the XML gave no code or an unmatched one; ShareUtils then ignores the tap.
     */
    private SharePlatform sharePlatform;

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public CharSequence getTitle() {
        return title;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public SharePlatform getSharePlatform() {
        return sharePlatform;
    }

    public void setSharePlatform(SharePlatform sharePlatform) {
        this.sharePlatform = sharePlatform;
    }

    @Override
    public String toString() {
        return "ShareMenuItem{" +
                "itemId=" + itemId +
                ", title=" + title +
                ", icon=" + icon +
                ", sharePlatform=" + sharePlatform +
                '}';
    }
}
