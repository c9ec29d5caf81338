/*
 * Shows the share menu as a full-width dialog at the bottom of the screen. Items are laid out four
 * per row, the last row padded with empty cells, and a tap runs the item's action through the
 * builder before closing the dialog.
 */
package com.pelnerio.share.library.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnerio.share.library.R;

class ShareMenuHelper {

    private Context mContext;
    private ShareMenuBuilder mMenu;
    private LayoutInflater mLayoutInflater;
    private Dialog mDialog;

    public ShareMenuHelper(Context context, ShareMenuBuilder menu) {
        mContext = context;
        mMenu = menu;
        mLayoutInflater = LayoutInflater.from(context);
        // The dialog and its window settings are fixed once here; only the content is rebuilt on
        // each show.
        mDialog = new Dialog(context, R.style.ShareMenu);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.ShareAnimation);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }


    public void show() {

        // Content is rebuilt from the builder on every call, so items inflated after construction
        // still appear.
        mDialog.setContentView(getContentView(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Setting the window width to MATCH_PARENT after the content is set makes the dialog span
        // the screen.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        mDialog.show();

    }


    private View getContentView() {
        LinearLayout popupView = new LinearLayout(mContext);
        popupView.setOrientation(LinearLayout.VERTICAL);
        popupView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        popupView.setBackgroundColor(Color.WHITE);
        int size = mMenu.size();
        LinearLayout lineView = null;
        for (int i = 0; i < size; i++) {
            final ShareMenuItem menuItem = mMenu.getItem(i);
            CharSequence title = menuItem.getTitle();
            View view = mLayoutInflater.inflate(R.layout.item_share_view, popupView, false);
            TextView textView = (TextView) view.findViewById(R.id.text_view);
            textView.setText(title);
            int res = menuItem.getIcon();
            // An icon id of 0 means the item had none, so the image view keeps its layout default.
            if (res != 0) {
                ImageView imageView = (ImageView) view.findViewById(R.id.image_view);
                imageView.setImageResource(res);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The action runs before the dismiss, so the listener is called while the
                    // dialog is still showing.
                    mMenu.performItemAction(menuItem, 0);
                    dismiss();
                }
            });

            // A new row starts at indices 0, 4, 8 and so on, so each row holds at most four items.
            if (i % 4 == 0) {
                lineView = new LinearLayout(mContext);
                lineView.setOrientation(LinearLayout.HORIZONTAL);
                lineView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                popupView.addView(lineView);
            }
            lineView.addView(view);
        }

        // Empty cells needed to fill the last row: 6 items gives 4 - 2 = 2, while 8 items gives 4,
        // meaning the row is full. With 0 items fix is also 4, so the still-null lineView is never
        // touched.
        int fix = 4 - size % 4;
        if (fix != 4) {
            for(int i = 0; i < fix; i++) {
                View view = mLayoutInflater.inflate(R.layout.item_share_empty, popupView, false);
                lineView.addView(view);
            }
        }
        return popupView;
    }


    public void dismiss() {
        mDialog.dismiss();
    }
}
