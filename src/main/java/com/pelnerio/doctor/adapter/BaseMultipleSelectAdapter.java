/*
 * Adds a selection set on top of BaseAdapter. Items are kept in a HashSet, so equality follows T's
 * equals and hashCode. The set is cleared whenever the row data is replaced, and the
 * onSelectedChanged hook lets subclasses react to single-item toggles.
 */
package com.pelnerio.doctor.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class BaseMultipleSelectAdapter<T, VH extends RecyclerView.ViewHolder> extends BaseAdapter<T, VH> {

    private Set<T> selectedArray = new HashSet<>();

    public BaseMultipleSelectAdapter(Context context) {
        super(context);
    }

    @Override
    public void setDataList(@Nullable List<T> items) {
        // Clears the selection before the new rows arrive.
        selectedArray.clear();
        super.setDataList(items);
    }

    @NonNull
    public Collection<T> getSelectedCollection() {
        return selectedArray;
    }

    public void setSelected(Collection<T> collection) {
        // Copies the given items, so rows outside the current list are accepted too.
        // onSelectedChanged is not called on this path.
        selectedArray = new HashSet<>(collection);
        notifyDataSetChanged();
    }

    protected void onSelectedChanged(@NonNull Collection<T> selectedCollection) {
    }

    public void setSelected(@NonNull T t, boolean selected) {
        // A redraw happens only when t is one of the current rows, but the set and the hook still
        // change for other items.
        boolean contains = getDataList().contains(t);
        boolean isContains = selectedArray.contains(t);
        // The hook fires only on a real change: selecting an item that is already selected does
        // nothing.
        if (selected) {
            if (!isContains) {
                selectedArray.add(t);
                onSelectedChanged(selectedArray);
            }
        } else if (isContains) {
            selectedArray.remove(t);
            onSelectedChanged(selectedArray);
        }
        if(contains)
        notifyDataSetChanged();
    }

    public boolean isSelected(T t) {
        return selectedArray.contains(t);
    }

}
