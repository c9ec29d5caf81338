/*
 * Binds one list item to its adapter as a click listener, so a tap on the view calls the adapter's
 * onItemClick with that item and the tapped view.
 */
package com.pelnerio.doctor.ui.dialog;

import android.os.Parcelable;
import android.view.View;

final class AdapterClickListener implements View.OnClickListener {

    private final SimpleSelectFragment.SimpleAdapter adapter;
    private final Parcelable                         item;

    private AdapterClickListener(SimpleSelectFragment.SimpleAdapter adapter, Parcelable item) {
        this.adapter = adapter;
        this.item = item;
    }

    /**
     * Each listener keeps its own item, so a list makes one per row.
     */
    public static View.OnClickListener create(SimpleSelectFragment.SimpleAdapter adapter, Parcelable item) {
        return new AdapterClickListener(adapter, item);
    }

    @Override
    public void onClick(View view) {
        adapter.onItemClick(item, view);
    }
}
