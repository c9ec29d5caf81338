/*
 * Menu shown as a bottom dialog. show, dismiss and isShowing all delegate to a
 * BottomPopupMenuHelper built on the inherited MenuBuilder.
 */
package com.pelnerio.doctor.ui.widget;

import android.content.Context;

public class BottomPopupMenu extends BaseMenu {
    private BottomPopupMenuHelper mHelper;

    public BottomPopupMenu(Context context) {
        super(context);
        mHelper = new BottomPopupMenuHelper(context, getMenu());
    }

    @Override
    public void show() {
        mHelper.show();
    }

    @Override
    public void dismiss() {
        mHelper.dismiss();
    }

    @Override
    public boolean isShowing() {
        return mHelper.isShowing();
    }
}
