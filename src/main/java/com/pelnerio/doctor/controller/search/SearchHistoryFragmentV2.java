/*
 * Shows a list of past search strings with a final clear-history row, and reports taps to the host
 * activity. newInstance copies the strings into the arguments bundle, onCreate reads them back
 * into history, and the nested adapter reads that shared list to size and fill its rows. onAttach
 * requires the host to implement HistoryItemListener, and onDetach clears it, so the null checks
 * ignore taps that arrive after detach.
 */
package com.pelnerio.doctor.controller.search;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.ui.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SearchHistoryFragmentV2 extends Fragment {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Null when the fragment was built without a list; the adapter then shows no rows at all, not
     * even the clear row.
     */
    private List<String> history;
    private HistoryItemListener listener;

    public static SearchHistoryFragmentV2 newInstance(Collection<String> historyList) {
        SearchHistoryFragmentV2 fragment = new SearchHistoryFragmentV2();
        Bundle args = new Bundle();
        if (historyList != null) {
            // A copy is stored, so later changes to the caller's collection do not reach the
            // fragment; a null collection leaves the key out.
            args.putStringArrayList("historyList", new ArrayList<>(historyList));
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_history_fragment_v2, container, false);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails early on a host without the callback interface, since every tap is delivered
        // through listener.
        if (context instanceof HistoryItemListener) {
            listener = (HistoryItemListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must run before the RecyclerView field is used below.
        ButterKnife.bind(this, view);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(getContext(), R.drawable.shape_divider), true));

        HistoryAdapter adapter = new HistoryAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            history = getArguments().getStringArrayList("historyList");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public HistoryAdapter(Context context) {
        }

        void onCleanClick(View view) {
            if (listener != null) {
                listener.onClearHistory();
            }
        }

        void onItemClick(String historyItem, View view) {
            if (listener != null) {
                listener.onHistoryItemClick(historyItem);
            }
        }

        // the last row is the clear-history button
        @Override
        public int getItemCount() {
            // For example, three items give a count of four, and an empty list gives one: the
            // clear row alone.
            return history == null ? 0 : history.size() + 1;
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The holder type follows getItemViewType, so only the last position reaches the cast
            // to CleanHistoryHolder.
            if (holder instanceof ItemHolder) {
                ((ItemHolder) holder).onBindViewHolder(position);
            } else {
                ((CleanHistoryHolder) holder).onBindViewHolder();
            }
        }

        @Override
        public int getItemViewType(int position) {
            // With three history items, positions 0 to 2 get type 1 (history text) and position 3
            // gets type 2 (clear row).
            return position == getItemCount() - 1 ? 2 : 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            switch (viewType) {
                case 1:
                    View itemView = layoutInflater.inflate(R.layout.item_search_history_v2, parent, false);
                    return new ItemHolder(itemView);
                // Any type other than 1 falls through to the clear-history row.
                case 2:
                default:
                    View cleanView = layoutInflater.inflate(R.layout.item_history_clean, parent, false);
                    return new CleanHistoryHolder(cleanView);
            }
        }

        class CleanHistoryHolder extends RecyclerView.ViewHolder {

            public CleanHistoryHolder(View itemView) {
                super(itemView);
            }

            public void onBindViewHolder() {
                // Tapping anywhere in the row asks the host to clear the history; the fragment
                // does not change its own list.
                itemView.setOnClickListener(view -> onHistoryClean());
            }

            void onHistoryClean() {
                if (listener != null) {
                    listener.onClearHistory();
                }
            }
        }

        class ItemHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.history_textview)
            TextView historyItemContent;

            public ItemHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            public void onBindViewHolder(int position) {
                // Positions here come only from rows of type 1, which are below history.size(), so
                // get stays in range.
                String historyItem = history.get(position);
                historyItemContent.setText(historyItem);
                // The click listener sits on the text view rather than on itemView, and it passes
                // the string captured for this position.
                historyItemContent.setOnClickListener(view -> onHistoryItemClick(historyItem));
            }

            void onHistoryItemClick(String historyItem) {
                if (listener != null) {
                    listener.onHistoryItemClick(historyItem);
                }
            }
        }

    }


    /**
     * Callbacks the host activity must provide: one for a tapped history string and one for a
     * request to clear all history.
     */
    public interface HistoryItemListener {
        void onHistoryItemClick(String historyItemContent);

        void onClearHistory();
    }
}
