/*
 * Menu shown inside a given root ViewGroup. show and dismiss pass that root to a
 * ChattingMenuHelper built on the inherited MenuBuilder, and isShowing asks the helper.
 */
package com.pelnerio.doctor.ui.widget;

import android.content.Context;
import android.view.ViewGroup;

public class ChattingMenu extends BaseMenu {
    private ChattingMenuHelper mHelper;
    private ViewGroup mRootView;

    public ChattingMenu(Context context, ViewGroup rootView) {
        super(context);
        mRootView = rootView;
        mHelper = new ChattingMenuHelper(context, getMenu());
    }

    @Override
    public void show() {
        mHelper.show(mRootView);
    }

    @Override
    public void dismiss() {
        mHelper.dismiss(mRootView);
    }

    @Override
    public boolean isShowing() {
        return mHelper.isShowing();
    }
}
