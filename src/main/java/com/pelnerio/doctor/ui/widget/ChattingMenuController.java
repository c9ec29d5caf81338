package com.pelnerio.doctor.ui.widget;

import android.content.Context;
import android.view.ViewGroup;

/**
 * The menu panel of the chatting box: the items of a menu resource shown as a grid inside the
 * box's menu layout.
 */
public class ChattingMenuController extends BaseMenu {

    private final ViewGroup menuLayout;
    private final ChattingMenuPanel panel;

    public ChattingMenuController(Context context, ViewGroup menuLayout) {
        super(context);
        this.menuLayout = menuLayout;
        panel = new ChattingMenuPanel(context, getMenu());
    }

    public void setMenuResId(int menuResId) {
        inflate(menuResId);
    }

    public void setOnMenuItemSelectedListener(OnMenuItemClickListener listener) {
        setOnMenuItemClickListener(listener);
    }

    @Override
    public void show() {
        panel.show(menuLayout);
    }

    @Override
    public void dismiss() {
        panel.hide(menuLayout);
    }

    public void hide() {
        dismiss();
    }

    @Override
    public boolean isShowing() {
        return panel.isShown();
    }
}
