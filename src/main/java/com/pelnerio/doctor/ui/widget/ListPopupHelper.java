/*
 * Opens a modal list anchored to a view, with one single-line row per item showing that item's
 * toString text. A tap passes the item to the listener and then closes the popup.
 */
package com.pelnerio.doctor.ui.widget;

import android.support.v7.widget.ListPopupWindow;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.PopupWindow;

import java.util.List;

public class ListPopupHelper {
    public interface OnItemClickListener<T> {
        void onItemClick(T item);
    }

    public static <T> void showListPopup(View anchor, List<T> data, final OnItemClickListener<T> listener) {
        final ListPopupWindow listPopupWindow = new ListPopupWindow(anchor.getContext());

        ArrayAdapter<T> adapter = new ArrayAdapter<T>(anchor.getContext(),
                android.R.layout.simple_list_item_1,
                data);

        listPopupWindow.setAdapter(adapter);
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // This cast is unchecked, but it holds because the adapter was built from a List
                // of T.
                T item = (T) parent.getAdapter().getItem(position);

                listener.onItemClick(item);

                listPopupWindow.dismiss();
            }
        });

        // The popup does not need the soft keyboard, so it may be placed over it. Modal mode makes
        // the popup take touch input while it is open.
        listPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        listPopupWindow.setModal(true);
        listPopupWindow.setAnchorView(anchor);
        listPopupWindow.show();
    }
}
