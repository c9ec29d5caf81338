/*
 * Shows up to ten provinces, ranked by their position in the given list; each row shows a rank, a
 * name and a patient count. onViewCreated wires three RecyclerViews to adapters that keep
 * references to six string lists owned by the fragment. setProvinces clears and refills those
 * lists in place and then notifies all three adapters, so the lists may only be changed, never
 * replaced. Fewer than six provinces go to the single-list layout, six or more to a two-list
 * layout split after rank five, and a null or empty list hides the content.
 */
package com.pelnerio.doctor.controller.patient.statistic;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.restful.model.ProvinceSpreadItemInfo;

import java.util.ArrayList;
import java.util.List;

public class AreaSpreadFragment extends Fragment {
    /**
     * Parallel lists where entry i of names, counts and ranks describes the same row. The adapter
     * sizes itself from names alone and relies on this matching.
     */
    private List<String> firstNames = new ArrayList<>();
    private List<String> firstCounts = new ArrayList<>();
    private List<String> firstRanks = new ArrayList<>();
    /**
     * Hold ranks 6 to 10; they stay empty when there are fewer than six provinces.
     */
    private List<String> secondNames = new ArrayList<>();
    private List<String> secondCounts = new ArrayList<>();
    private List<String> secondRanks = new ArrayList<>();
    private List<ProvinceSpreadItemInfo> provinces;
    /**
     * Both come from subList, so they are views into provinces rather than copies.
     */
    private List<ProvinceSpreadItemInfo> visibleProvinces;
    private List<ProvinceSpreadItemInfo> extraProvinces;
    @BindView(R.id.first_recycler_view)
    RecyclerView firstRecyclerView;
    @BindView(R.id.second_recycler_view)
    RecyclerView secondRecyclerView;
    @BindView(R.id.five_recycler_view)
    RecyclerView onlyFiveRecyclerView;
    @BindView(R.id.five_layout)
    LinearLayout fiveLayout;
    @BindView(R.id.ten_layout)
    LinearLayout tenLayout;
    @BindView(R.id.content_layout)
    LinearLayout contentLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_area_spread, container, false);
    }

    public void setupRecyclerViews() {
        this.firstRecyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), LinearLayoutManager.VERTICAL, false));
        this.firstRecyclerView.setHasFixedSize(false);
        // Adds a 24 px gap above every row except the first.
        this.firstRecyclerView.addItemDecoration(AreaSpreadFragment.this.new SpacingItemDecoration(24));
        this.firstRecyclerView.setAdapter(this.new FollowupPatientsInCitiesAdapter(this.getContext(), this.firstNames,
                this.firstCounts, this.firstRanks));
        this.secondRecyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), LinearLayoutManager.VERTICAL, false));
        this.secondRecyclerView.setHasFixedSize(false);
        this.secondRecyclerView.addItemDecoration(AreaSpreadFragment.this.new SpacingItemDecoration(24));
        this.secondRecyclerView.setAdapter(this.new FollowupPatientsInCitiesAdapter(this.getContext(), this.secondNames,
                this.secondCounts, this.secondRanks));
        this.onlyFiveRecyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), LinearLayoutManager.VERTICAL, false));
        this.onlyFiveRecyclerView.setHasFixedSize(false);
        this.onlyFiveRecyclerView.addItemDecoration(AreaSpreadFragment.this.new SpacingItemDecoration(24));
        // Shares firstNames, firstCounts and firstRanks with firstRecyclerView's adapter, so one
        // refill updates both lists.
        this.onlyFiveRecyclerView.setAdapter(this.new FollowupPatientsInCitiesAdapter(this.getContext(), this.firstNames,
                this.firstCounts, this.firstRanks));
        // Hidden until setProvinces receives a non-empty list.
        this.contentLayout.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before setupRecyclerViews, which dereferences the bound
        // RecyclerViews and contentLayout.
        ButterKnife.bind(this, view);
        this.setupRecyclerViews();
    }

    /**
     * Needs the view to exist, because it touches bound views and the adapters set in
     * setupRecyclerViews. Ranks come only from positions in the list, not from the counts. For
     * example, 8 provinces fill ranks 1 to 5 in the first lists and 6 to 8 in the second, and with
     * 14 provinces the list stops at rank 10.
     */
    public void setProvinces(List<ProvinceSpreadItemInfo> provinces) {
        this.provinces = provinces;
        if (this.provinces != null && this.provinces.size() > 0) {
            this.contentLayout.setVisibility(View.VISIBLE);
            // All six lists are emptied, so a shorter later call leaves no rows behind from an
            // earlier one.
            this.firstNames.clear();
            this.firstCounts.clear();
            this.firstRanks.clear();
            this.secondNames.clear();
            this.secondCounts.clear();
            this.secondRanks.clear();
            int count;
            // Up to five provinces fit one list; otherwise ranks 1-5 and 6-10 are shown in two lists
            if (this.provinces.size() < 6) {
                this.fiveLayout.setVisibility(View.VISIBLE);
                this.tenLayout.setVisibility(View.GONE);
                this.visibleProvinces = this.provinces;
                for (count = 0; count < this.visibleProvinces.size(); count++) {
                    this.firstNames.add(this.visibleProvinces.get(count).getProvinceName());
                    this.firstCounts.add("" + this.visibleProvinces.get(count).getNumber());
                    this.firstRanks.add("" + (count + 1));
                }
            } else {
                this.fiveLayout.setVisibility(View.GONE);
                this.tenLayout.setVisibility(View.VISIBLE);
                this.visibleProvinces = this.provinces.subList(0, 5);
                for (count = 0; count < this.visibleProvinces.size(); count++) {
                    this.firstNames.add(this.visibleProvinces.get(count).getProvinceName());
                    this.firstCounts.add("" + this.visibleProvinces.get(count).getNumber());
                    this.firstRanks.add("" + (count + 1));
                }
                // The end of the second block is capped at 10; for example, 7 provinces give
                // subList(5, 7), which becomes ranks 6 and 7.
                count = this.provinces.size() > 10 ? 10 : this.provinces.size();
                this.extraProvinces = this.provinces.subList(5, count);
                for (count = 0; count < this.extraProvinces.size(); count++) {
                    this.secondNames.add(this.extraProvinces.get(count).getProvinceName());
                    this.secondCounts.add("" + this.extraProvinces.get(count).getNumber());
                    // The offset is 6 because extraProvinces starts at list index 5.
                    this.secondRanks.add("" + (count + 6));
                }
            }
            // All three adapters are notified whichever branch ran, because each reads lists that
            // may just have changed.
            this.firstRecyclerView.getAdapter().notifyDataSetChanged();
            this.secondRecyclerView.getAdapter().notifyDataSetChanged();
            this.onlyFiveRecyclerView.getAdapter().notifyDataSetChanged();
        } else {
            // With nothing to show, the lists keep their previous contents but stay hidden.
            this.contentLayout.setVisibility(View.GONE);
        }

    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
        private int spacing;

        public SpacingItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        /**
         * Sets the spacing as a top offset for every row whose adapter position is not 0, which
         * gives gaps between rows but none above the first.
         */
        @Override
        public void getItemOffsets(Rect outRect, View itemView, RecyclerView parent, RecyclerView.State state) {
            int itemPosition = parent.getChildAdapterPosition(itemView);
            if (itemPosition != 0) {
                outRect.top = this.spacing;
            }

        }
    }

    /**
     * Holds the caller's lists by reference and never copies them. The item count is the size of
     * cities, so counts and ranks need at least as many entries.
     */
    class FollowupPatientsInCitiesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private LayoutInflater inflater;
        private List<String> cities;
        private List<String> counts;
        private List<String> ranks;

        public FollowupPatientsInCitiesAdapter(Context context, List<String> cities, List<String> counts, List<String> ranks) {
            this.inflater = LayoutInflater.from(context);
            this.cities = cities;
            this.counts = counts;
            this.ranks = ranks;
        }

        @Override
        public int getItemCount() {
            return this.cities.size();
        }

        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }

        /**
         * The cast holds because onCreateViewHolder only ever creates
         * CitiesWithPatientsViewHolder.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            ((CitiesWithPatientsViewHolder)viewHolder).bindRank(position);
            ((CitiesWithPatientsViewHolder)viewHolder).bindCity(position);
            ((CitiesWithPatientsViewHolder)viewHolder).bindCount(position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = this.inflater.inflate(R.layout.item_patients_city, parent, false);
            return new FollowupPatientsInCitiesAdapter.CitiesWithPatientsViewHolder(view);
        }

        public class CitiesWithPatientsViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.no_text_view)
            TextView noText;
            @BindView(R.id.city_text_view)
            TextView cityText;
            @BindView(R.id.num_text_view)
            TextView numText;

            /**
             * Binding here fills noText, cityText and numText before any bind method can use them.
             */
            public CitiesWithPatientsViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            public void bindCity(int position) {
                this.cityText.setText((CharSequence) FollowupPatientsInCitiesAdapter.this.cities.get(position));
            }

            public void bindCount(int position) {
                this.numText.setText((CharSequence) FollowupPatientsInCitiesAdapter.this.counts.get(position));
            }

            public void bindRank(int position) {
                this.noText.setText((CharSequence) FollowupPatientsInCitiesAdapter.this.ranks.get(position));
            }
        }
    }
}
