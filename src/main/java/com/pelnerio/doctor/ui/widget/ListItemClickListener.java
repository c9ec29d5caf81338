/*
 * Item-click listener for a ListPopupWindow that holds the selection callback and the popup. On a
 * click it hands both, with the adapter view, row view, position and id, to
 * ListPickerDialog.onItemSelected, which reports the item and closes the popup.
 */
package com.pelnerio.doctor.ui.widget;

import android.support.v7.widget.ListPopupWindow;
import android.view.View;
import android.widget.AdapterView;

final class ListItemClickListener implements AdapterView.OnItemClickListener {
    private final ListPickerDialog.ItemSelectedCallback itemSelectedCallback;
    private final ListPopupWindow listDialog;

    private ListItemClickListener(ListPickerDialog.ItemSelectedCallback itemSelectedCallback, ListPopupWindow listDialog) {
        this.itemSelectedCallback = itemSelectedCallback;
        this.listDialog = listDialog;
    }

    public static AdapterView.OnItemClickListener create(ListPickerDialog.ItemSelectedCallback itemSelectedCallback, ListPopupWindow listDialog) {
        return new ListItemClickListener(itemSelectedCallback, listDialog);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        ListPickerDialog.onItemSelected(itemSelectedCallback, listDialog, adapterView, view, i, l);
    }
}
