/*
 * Bottom dialog that lists a MenuBuilder's item titles as rows, followed by a cancel row set off
 * by an 8 dp top margin. show rebuilds the content from the menu every time, so items changed
 * before a show appear in it. Tapping a row closes the dialog and then runs the item through
 * MenuBuilder.performItemAction, which reaches the menu's callback. Cancel only closes the dialog.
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

import com.pelnerio.common.util.ScreenUtils;
import com.pelnerio.doctor.R;

/**
 * 底部菜单窗口
 */
class MenuDialog {

    private LayoutInflater inflater;
    private Context context;
    private Dialog dialog;
    private MenuBuilder menu;

    public MenuDialog(Context context, MenuBuilder menu)
    {
        this.context = context;
        this.menu = menu;

        inflater = LayoutInflater.from(context);

        dialog = new Dialog(context, R.style.DialogMenu);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    final void onItemClicked(MenuItem item, View view) {
        // The dismiss happens first, so the dialog is already closing when the item's action runs.
        dismiss();

        menu.performItemAction(item, 0);
    }

    final void onCancelClicked(View view) {
        dismiss();
    }

    private View createContentView()
    {
        LinearLayout parent = new LinearLayout(context);
        parent.setOrientation(LinearLayout.VERTICAL);
        parent.setBackgroundResource(R.color.transparent);

        int count = menu.size();
        for (int i = 0; i < count; ++i)
        {
            MenuItem item = menu.getItem(i);

            CharSequence title = item.getTitle();

            View view = inflater.inflate(R.layout.view_menu_item, parent, false);
            TextView textView = (TextView)view.findViewById(R.id.text_view);
            textView.setText(title);
            // The item listener sits on the text view, while the cancel row below puts its
            // listener on the whole row view.
            textView.setOnClickListener(MenuItemClickListener.create(this, item));

            parent.addView(view);
        }

        int theme1Margin = ScreenUtils.dpToPx(context, 8.0F);

        View view = inflater.inflate(R.layout.view_menu_item, parent, false);
        TextView textView = (TextView)view.findViewById(R.id.text_view);
        textView.setText("取消");
        textView.setTextColor(context.getResources().getColor(R.color.text_color_blue));
        // The cast holds because inflating with the LinearLayout parent gives the view
        // LinearLayout params, which are margin params.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        marginLayoutParams.setMargins(0, theme1Margin, 0, 0);

        view.setOnClickListener(MenuCancelClickListener.create(this));

        parent.addView(view);

        return parent;
    }

    public void show()
    {
        dialog.setContentView(createContentView(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Window window = dialog.getWindow();
        // A MATCH_PARENT window width makes the dialog span the screen, and the gravity set in the
        // constructor keeps it at the bottom.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);

        dialog.show();
    }

    public void dismiss()
    {
        dialog.dismiss();
    }
}
