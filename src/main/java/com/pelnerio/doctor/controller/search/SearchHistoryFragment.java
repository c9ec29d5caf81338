/*
 * Shows a list of past search strings and reports a tapped one to the hosting context. newInstance
 * places the list under "historyList" in a Bundle passed to g. onAttach reads that key from j()'s
 * Bundle when one exists and keeps the context as the listener if it implements
 * OnHistoryClickListener. onViewCreated then fills a HistoryAdapter, whose taps reach that
 * listener until d() clears it.
 */
package com.pelnerio.doctor.controller.search;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryFragment extends Fragment {

    public static Fragment newInstance(List<String> searchList) {
        SearchHistoryFragment fragment = new SearchHistoryFragment();
        Bundle bundle = new Bundle();
        // A null list leaves the key unset. A non-null list is copied because putStringArrayList
        // accepts only an ArrayList.
        if (searchList != null)
            bundle.putStringArrayList("historyList", new ArrayList<String>(searchList));
        fragment.g(bundle);
        return fragment;
    }

    public interface OnHistoryClickListener {
        void onHistoryClick(String history);
    }

    @BindView(R.id.history_recycler_view)
    RecyclerView mRecyclerView;

    private List<String> historyList;

    private OnHistoryClickListener listener;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_history, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (j() != null)
            historyList = j().getStringArrayList("historyList");
        // Only a host that implements the interface receives taps. Otherwise listener stays null
        // and onItemClick ignores clicks.
        if (context instanceof OnHistoryClickListener)
            listener = (OnHistoryClickListener) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(k(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setHasFixedSize(true);
        HistoryAdapter adapter = new HistoryAdapter(k());
        // onAttach runs before onViewCreated in the fragment lifecycle, so historyList is already
        // read here, or null if nothing was found.
        adapter.setItems(historyList);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void d() {
        super.d();
        // Clears the host reference after the superclass's d(), so the adapter's null check stops
        // forwarding taps.
        listener = null;
    }

    class HistoryAdapter extends BaseListAdapter<String, HistoryAdapter.ItemHolder> {

        public HistoryAdapter(Context context) {
            super(context);
        }

        @Override
        public ItemHolder createItemHolder(ViewGroup viewGroup, int viewType) {
            return new ItemHolder(getInflater().inflate(R.layout.item_search_history, viewGroup, false));
        }

        @Override
        public void bindItem(ItemHolder itemHolder, int position) {
            String item = getItem(position);
            itemHolder.historyItemContent.setText(item);
            // The listener is replaced on each bind, so a recycled row reports the string it
            // currently shows rather than the one it first showed.
            itemHolder.historyItemContent.setOnClickListener(v -> onItemClick(item, v));
        }

        private void onItemClick(String item, View view) {
            if (listener != null)
                listener.onHistoryClick(item);
        }

        class ItemHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.history_textview)
            TextView historyItemContent;

            public ItemHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
