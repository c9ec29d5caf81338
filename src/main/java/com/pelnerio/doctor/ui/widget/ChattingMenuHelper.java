/*
 * Lays out a MenuBuilder's items as a grid panel that is added inside a caller-supplied ViewGroup
 * rather than opened as a separate window. show builds the panel from the menu's current items and
 * adds it, dismiss removes it and drops the reference, and isShowing reports whether a panel is
 * currently held. A show after dismiss rebuilds from the menu again. Tapping a cell hands that
 * item back to the menu through performItemAction.
 */
package com.pelnerio.doctor.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.view.menu.MenuBuilder;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnerio.doctor.R;

class ChattingMenuHelper {
    private Context mContext;
    private MenuBuilder mMenu;
    private LayoutInflater mLayoutInflater;
    private View mContentView;

    public ChattingMenuHelper(Context context, MenuBuilder menu) {
        mContext = context;
        mMenu = menu;

        mLayoutInflater = LayoutInflater.from(context);
    }

    public void show(ViewGroup rootView) {
        // A second show while a panel is held does nothing, so the panel is never added twice;
        // call dismiss first to rebuild it.
        if (mContentView == null) {
            mContentView = getContentView();
            rootView.addView(mContentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public void dismiss(ViewGroup rootView) {
        if (mContentView != null) {
            rootView.removeView(mContentView);
            // Clearing the reference is what makes isShowing return false and lets the next show
            // build fresh cells.
            mContentView = null;
        }
    }

    private View getContentView() {
        LinearLayout popupView = new LinearLayout(mContext);
        popupView.setOrientation(LinearLayout.VERTICAL);
        popupView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Rows are created as needed: i = 0 always opens the first row, so lineView is set before
        // its first use. An empty menu yields an empty panel with no rows.
        int size = mMenu.size();
        LinearLayout lineView = null;
        CharSequence title;

        for (int i = 0; i < size; i++) {

            // four items per row
            if (i % 4 == 0) {
                lineView = new LinearLayout(mContext);
                lineView.setOrientation(LinearLayout.HORIZONTAL);
                lineView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                popupView.addView(lineView);
            }

            final MenuItem menuItem = mMenu.getItem(i);
            title = menuItem.getTitle();

            View view = mLayoutInflater.inflate(R.layout.item_chatting_menu_view, lineView, false);

            TextView textView = (TextView) view.findViewById(R.id.text_view);
            textView.setText(title);

            Drawable drawable = menuItem.getIcon();
            // Without an icon, the image view keeps whatever the item layout defines.
            if (drawable != null) {
                ImageView imageView = (ImageView) view.findViewById(R.id.image_view);
                imageView.setImageDrawable(drawable);
            }

            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    mMenu.performItemAction(menuItem, 0);
                }
            });

            lineView.addView(view);
        }

        // pad the last row with empty cells
        int remain = size % 4;
        if (remain > 0) {
            remain = 4 - remain;

            for (int i = 0; i < remain; i++) {
                View view = mLayoutInflater.inflate(R.layout.item_chatting_menu_view_empty, lineView, false);
                lineView.addView(view);
            }
        }

        return popupView;
    }

    public boolean isShowing() {

        return mContentView != null;
    }
}
