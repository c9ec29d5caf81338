/*
 * Bottom menu whose dialog shares this widget's MenuBuilder, so items loaded through inflateMenu
 * appear when show builds the dialog content.
 */
package com.pelnerio.doctor.ui.widget;

import android.content.Context;

/**
 * 实现 menu 效果 menu 为 底部显示
 */
public class BottomMenuWidget extends BaseMenuWidget {

    private MenuDialog menuDialog;

    public BottomMenuWidget(Context context) {
        super(context);

        menuDialog = new MenuDialog(context, this.getMenu());
    }

    public void show() {
        menuDialog.show();
    }

}
