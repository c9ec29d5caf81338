/*
 * Adds a set of selected items on top of the base list adapter. The selection is kept apart from
 * the row list, so an item can stay selected after it leaves the list, and subclasses learn of
 * changes through onSelectionChanged, which receives the live set.
 */
package com.pelnerio.doctor.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class CheckableListAdapter<T, VH extends RecyclerView.ViewHolder> extends BaseListAdapter<T, VH> {

    private Set<T> selectedItems = new HashSet<>();

    public CheckableListAdapter(Context context) {
        super(context);
    }

    /**
     * Calls onSelectionChanged only when the set really changes, but redraws whenever the item is
     * in the list, even if its state was already as asked.
     */
    public void setSelected(T item, boolean selected) {
        boolean contain = getItems().contains(item);
        boolean selectedItem = selectedItems.contains(item);
        if (selected) {
            if (!selectedItem) {
                selectedItems.add(item);
                onSelectionChanged(selectedItems);
            }
        } else {
            if (selectedItem) {
                selectedItems.remove(item);
                onSelectionChanged(selectedItems);
            }
        }
        if (contain)
            notifyDataSetChanged();
    }

    /**
     * Replaces the set with a fresh copy, so a reference taken earlier from getSelectedItems no
     * longer tracks it; this always notifies, even when nothing changed.
     */
    public void setSelectedItems(Collection<T> items) {
        if (items != null)
            selectedItems = new HashSet<>(items);
        else
            selectedItems = new HashSet<>();
        onSelectionChanged(selectedItems);
        notifyDataSetChanged();
    }

    @Override
    public void setItems(List<T> items) {
        // Clearing here does not call onSelectionChanged.
        selectedItems.clear();
        super.setItems(items);
    }

    public void setItemsAndMaybeClear(List<T> items, boolean clearSelection) {
        if (clearSelection)
            selectedItems.clear();
        super.setItems(items);
    }

    public boolean isSelected(T item) {
        return selectedItems.contains(item);
    }

    protected void onSelectionChanged(Collection<T> items) {
    }

    public Collection<T> getSelectedItems() {
        return selectedItems;
    }
}
