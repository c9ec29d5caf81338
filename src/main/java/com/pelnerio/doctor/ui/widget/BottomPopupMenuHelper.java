/*
 * Renders a MenuBuilder's items as a full-width dialog pinned to the bottom of the screen. The
 * dialog is built once in the constructor with back and outside-touch cancelling turned off, so it
 * closes only through dismiss(), which every row click calls. Each show() rebuilds the row views
 * from the current menu contents, so items inflated after construction still appear.
 */
package com.pelnerio.doctor.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.view.menu.MenuBuilder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnerio.common.utils.UiUtils;
import com.pelnerio.doctor.R;

class BottomPopupMenuHelper {
    private Context mContext;
    private MenuBuilder mMenu;
    private LayoutInflater mLayoutInflater;
    private Dialog mDialog;

    public BottomPopupMenuHelper(Context context, MenuBuilder menu) {
        mContext = context;
        mMenu = menu;
        mLayoutInflater = LayoutInflater.from(context);
        mDialog = new Dialog(context, R.style.DialogMenu);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);

        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.PushAnimation);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    public void show() {
        // The width is set on the window attributes as well as on the content's layout params, so
        // the dialog spans the screen.
        mDialog.setContentView(getContentView(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(attr);
        mDialog.show();
    }

    private View getContentView() {
        final LinearLayout popupView = new LinearLayout(mContext);
        popupView.setOrientation(LinearLayout.VERTICAL);
        popupView.setBackgroundResource(R.color.transparent);
        final int size = mMenu.size();
        for (int i = 0; i < size; i++) {
            final MenuItem menuItem = mMenu.getItem(i);
            CharSequence title = menuItem.getTitle();
            View view = mLayoutInflater.inflate(R.layout.view_menu_item, popupView, false);
            TextView textView = (TextView) view.findViewById(R.id.text_view);
            textView.setText(title);
            // Dismisses first. Then performItemAction hands the item to the MenuBuilder, whose
            // callback is BaseMenu.onMenuItemSelected and, through it, the listener.
            textView.setOnClickListener(v -> {
                dismiss();
                mMenu.performItemAction(menuItem, 0);
            });
            popupView.addView(view);
        }
        // An 8dp gap, converted to pixels, separates the cancel row from the item rows above it.
        int marginTop = UiUtils.transformDip2Px(mContext, 8);
        View view = mLayoutInflater.inflate(R.layout.view_menu_item, popupView, false);
        TextView textView = (TextView) view.findViewById(R.id.text_view);
        textView.setText("取消");
        textView.setTextColor(mContext.getResources().getColor(R.color.text_color_blue));
        // The cast holds because inflating with popupView as parent and attachToRoot false yields
        // LinearLayout params, which extend MarginLayoutParams.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.setMargins(0, marginTop, 0, 0);
        // The cancel row only closes the dialog and never reaches the menu callback. Its listener
        // sits on the whole row view, while item rows listen on their TextView.
        view.setOnClickListener(v -> dismiss());
        popupView.addView(view);
        return popupView;
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }
}
