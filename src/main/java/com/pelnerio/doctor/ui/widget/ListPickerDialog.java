/*
 * Shows a list of items in a modal popup anchored to a view and reports the tapped item through a
 * typed callback. Each showListDialog call builds a new ListPopupWindow over an ArrayAdapter of
 * the items. Its click listener routes taps back to onItemSelected.
 */
package com.pelnerio.doctor.ui.widget;

import android.support.v7.widget.ListPopupWindow;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import java.util.List;

public class ListPickerDialog {

    public interface ItemSelectedCallback<T>
    {
        void onItemSelected(T item);
    }

    public static <T> void showListDialog(View anchorView,
                                          List<T> items,
                                          ItemSelectedCallback<T> callback)
    {
        ListPopupWindow dialog = new ListPopupWindow(anchorView.getContext());
        // simple_list_item_1 shows each item's toString() as the row text.
        ArrayAdapter arrayAdapter = new ArrayAdapter(anchorView.getContext(), android.R.layout.simple_list_item_1, items);
        dialog.setAdapter(arrayAdapter);

        dialog.setOnItemClickListener(ListItemClickListener.create(callback, dialog));
        // The popup does not ask for the keyboard, and setModal(true) makes it take focus while
        // shown.
        dialog.setInputMethodMode(ListPopupWindow.INPUT_METHOD_NOT_NEEDED);

        dialog.setModal(true);

        dialog.setAnchorView(anchorView);

        dialog.show();
    }

    /**
     * The callback gets the adapter item at the tapped position, cast unchecked to the callback's
     * type, and runs before dialog.dismiss() is called.
     */
    static void onItemSelected(ItemSelectedCallback callback, ListPopupWindow dialog, AdapterView<?>parent, View view, int position, long id)
    {
        callback.onItemSelected(parent.getAdapter().getItem(position));
        dialog.dismiss();
    }
}
