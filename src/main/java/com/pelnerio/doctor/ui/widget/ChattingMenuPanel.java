/*
 * Grid panel of menu items, four per row, that is added to and removed from a ViewGroup the caller
 * supplies. The panel view is built from the MenuBuilder on show and dropped on hide, so a show
 * after a hide rebuilds it from the menu's current items. isShown reports whether a panel view
 * currently exists. A tapped cell runs its item through MenuBuilder.performItemAction, and the
 * panel is not hidden by that.
 */
package com.pelnerio.doctor.ui.widget;

import android.content.Context;
import android.graphics.Color;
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

class ChattingMenuPanel {

    private LayoutInflater inflater;
    private Context context;
    private MenuBuilder menu;

    private View panelView;

    public ChattingMenuPanel(Context context, MenuBuilder menu)
    {
        this.context = context;
        this.menu = menu;

        inflater = LayoutInflater.from(context);
    }

    final void onItemClicked(MenuItem item, View view) {
        menu.performItemAction(item, 0);
    }

    private View createPanel()
    {
        LinearLayout parent = new LinearLayout(context);
        parent.setOrientation(LinearLayout.VERTICAL);
        parent.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        parent.setPadding(0, 25, 0, 40);
        parent.setBackgroundColor(Color.parseColor("#f8f8f9"));

        LinearLayout subParents = null;

        int count = menu.size();
        for (int i = 0; i < count; ++i)
        {
            // Split into rows of 4 items
            if (i % 4 == 0)
            {
                // Item indices 0, 4, 8 and so on each start a new horizontal row, and later cells
                // join that row until the next multiple of four.
                subParents = new LinearLayout(context);
                subParents.setOrientation(LinearLayout.HORIZONTAL);
                subParents.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                parent.addView(subParents);
            }

            MenuItem item = menu.getItem(i);

            CharSequence title = item.getTitle();

            // Inflating against the row with attachToRoot false gives the cell the row's layout
            // params without adding it; the addView below adds it.
            View view = inflater.inflate(R.layout.item_chatting_menu_view, subParents, false);

            TextView textView = (TextView) view.findViewById(R.id.text_view);
            textView.setText(title);

            Drawable drawable = item.getIcon();
            // Items without an icon keep whatever image the cell layout defines.
            if (drawable != null) {
                ImageView imageView = (ImageView) view.findViewById(R.id.image_view);
                imageView.setImageDrawable(drawable);
            }

            view.setOnClickListener(ChattingMenuItemClickListener.create(this, item));

            subParents.addView(view);
        }

        // Pad the last row with empty cells
        int remainCount = count % 4;
        // With 6 items, remainCount is 2, so two empty cells fill the second row up to four. With
        // 8 or 0 items nothing is added, which also keeps an empty menu from touching the
        // still-null row.
        if (remainCount > 0)
        {
            for (int i = 0; i < 4 - remainCount; ++i)
            {
                View view = inflater.inflate(R.layout.item_chatting_menu_view_empty, subParents, false);
                subParents.addView(view);
            }
        }

        return parent;
    }

    public void show(ViewGroup parent)
    {
        // A second show while the panel is shown does nothing, so the panel is never added twice.
        if (panelView == null)
        {
            panelView = createPanel();
            parent.addView(panelView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public boolean isShown()
    {
        return (panelView != null);
    }

    public void hide(ViewGroup parent)
    {
        if (panelView != null)
        {
            parent.removeView(panelView);
            panelView = null;
        }
    }
}
