/*
 * Shows a bottom sheet with a title and a vertical list of items taken from the "dataList"
 * parcelable arguments. onCreate reads the items, and onViewCreated binds the views, builds the
 * adapter and sets the title from the fragment's tag. Tapping a row dismisses the sheet and, if a
 * listener is set, passes it the tapped item.
 */
package com.pelnerio.doctor.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.adapter.BaseListAdapter;
import com.pelnerio.doctor.model.SimpleItemData;

import java.util.List;

/**
 * T must be Parcelable so items can travel in the arguments bundle, and SimpleItemData so each row
 * has a display string.
 */
public class SimpleSelectFragment<T extends Parcelable & SimpleItemData> extends BottomSheetDialogFragment {
    @BindView(R.id.title_text_view)
    TextView titleTextView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Stays null if the fragment was created without arguments, and the adapter then receives
     * null.
     */
    private List<T> items;
    private OnItemSelectedListener<T> listener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_simple_select, container, false);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        SimpleAdapter adapter = new SimpleAdapter(getActivity());
        adapter.setItems(items);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // The title is whatever tag was passed when the fragment was shown, so an untagged
        // fragment shows no title.
        titleTextView.setText(getTag());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // onCreate runs before onViewCreated, so items is already filled when the adapter is
            // built.
            items = getArguments().getParcelableArrayList("dataList");
        }
    }


    class SimpleAdapter extends BaseListAdapter {

        public SimpleAdapter(Context context) {
            super(context);
        }

        void onItemClick(T item, View view) {
            // The sheet is dismissed before the listener runs, so the listener sees the sheet
            // already closing.
            dismiss();
            if (listener != null) {
                listener.onItemSelected(item);
            }
        }

        @NonNull
        public ItemHolder createItemHolder(ViewGroup parent, int viewType) {
            return new ItemHolder(getInflater().inflate(R.layout.item_simple, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Every holder this adapter creates is an ItemHolder, so the cast always matches.
            bindItemHolder((ItemHolder) holder, position);
        }

        @SuppressWarnings("unchecked")
        public void bindItemHolder(ItemHolder holder, int position) {
            // The cast is unchecked, and it holds only because the list came from the "dataList"
            // argument typed as T.
            final T item = (T) getItem(position);
            holder.textView.setText(item.getDisplayString());
            // Each bind replaces the recycled row's click listener, so a tap reports the item now
            // at that position and not the one shown there earlier.
            holder.itemView.setOnClickListener(v -> onItemClick(item, v));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemHolder(parent, viewType);
        }

        class ItemHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.text_view)
            TextView textView;
            public ItemHolder(View itemView) {
                super(itemView);
                // Binding in the constructor means the textView field is set before the adapter
                // first binds data into this holder.
                ButterKnife.bind(this, itemView);
            }
        }
    }


    public interface OnItemSelectedListener<T> {
        void onItemSelected(T item);
    }
}
