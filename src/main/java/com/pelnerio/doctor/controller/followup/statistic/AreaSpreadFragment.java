/*
 * Shows up to ten provinces with their patient counts in ranked lists. setData splits the incoming
 * list into a first five and, for six or more entries, a next five. It copies each entry's name,
 * count and rank as strings into six lists that the three adapters built in initView read
 * directly, then tells every adapter to refresh. Fewer than six entries show the five-row layout,
 * six or more the ten-row one, and null or empty input hides the content. initView runs from
 * onViewCreated and must come before setData.
 */
package com.pelnerio.doctor.controller.followup.statistic;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.restful.model.ProvinceSpreadItemInfo;

import java.util.ArrayList;
import java.util.List;

public class AreaSpreadFragment extends Fragment {

    @Bind(R.id.first_recycler_view)
    RecyclerView firstRecyclerView;
    @Bind(R.id.second_recycler_view)
    RecyclerView secondRecyclerView;
    @Bind(R.id.five_recycler_view)
    RecyclerView onlyFiveRecyclerView;
    @Bind(R.id.five_layout)
    LinearLayout fiveLayout;
    @Bind(R.id.ten_layout)
    LinearLayout tenLayout;
    @Bind(R.id.content_layout)
    LinearLayout contentLayout;

    /**
     * Views into allTen made by subList; only read inside setData.
     */
    private List<ProvinceSpreadItemInfo> firstFive;
    private List<ProvinceSpreadItemInfo> secondFive;
    private List<ProvinceSpreadItemInfo> allTen;
    /**
     * Row text lists shared by reference with the adapters, so they are cleared and refilled in
     * place; assigning a new list would not reach the adapters.
     */
    private List<String> citiesFirstFive = new ArrayList<>();
    private List<String> numsFirstFive = new ArrayList<>();
    private List<String> nosFirstFive = new ArrayList<>();

    private List<String> citiesSecondFive = new ArrayList<>();
    private List<String> numsSecondFive = new ArrayList<>();
    private List<String> nosSecondFive = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_area_spread, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        initView();
    }

    /**
     * E.g. 12 entries: entries 1 to 5 go to the first lists with ranks 1 to 5, entries 6 to 10 to
     * the second with ranks 6 to 10, and the last two are not shown; 3 entries fill only the first
     * lists and leave the second ones empty.
     */
    public void setData(List<ProvinceSpreadItemInfo> areasInfo) {
        allTen = areasInfo;
        // Null or empty input only hides contentLayout and leaves the lists and adapters as they
        // were.
        if (allTen != null && allTen.size() > 0) {
            contentLayout.setVisibility(View.VISIBLE);
            // All six lists are emptied first, so a call with fewer entries drops the rows of the
            // previous call.
            citiesFirstFive.clear();
            numsFirstFive.clear();
            nosFirstFive.clear();
            citiesSecondFive.clear();
            numsSecondFive.clear();
            nosSecondFive.clear();

            if (allTen.size() < 6) {
                fiveLayout.setVisibility(View.VISIBLE);
                tenLayout.setVisibility(View.GONE);

                firstFive = allTen;
                for (int i1 = 0; i1 < firstFive.size(); i1++) {
                    citiesFirstFive.add(firstFive.get(i1).getProvinceName());
                    numsFirstFive.add("" + firstFive.get(i1).getNumber());
                    nosFirstFive.add("" + (i1 + 1));
                }

            } else {
                fiveLayout.setVisibility(View.GONE);
                tenLayout.setVisibility(View.VISIBLE);

                firstFive = allTen.subList(0, 5);
                for (int j = 0; j < firstFive.size(); j++) {
                    citiesFirstFive.add(firstFive.get(j).getProvinceName());
                    numsFirstFive.add("" + firstFive.get(j).getNumber());
                    nosFirstFive.add("" + (j + 1));
                }

                // Caps the end of the second slice at 10; size is at least 6 here, so subList(5,
                // i1) holds one to five items.
                int i1 = allTen.size() <= 10 ? allTen.size() : 10;
                secondFive = allTen.subList(5, i1);
                for (int k = 0; k < secondFive.size(); k++) {
                    citiesSecondFive.add(secondFive.get(k).getProvinceName());
                    numsSecondFive.add("" + secondFive.get(k).getNumber());
                    nosSecondFive.add("" + (k + 6));
                }
            }

            // The adapters hold these same lists, so a full refresh shows the new rows; getAdapter
            // returns an adapter only after initView.
            firstRecyclerView.getAdapter().notifyDataSetChanged();
            secondRecyclerView.getAdapter().notifyDataSetChanged();
            onlyFiveRecyclerView.getAdapter().notifyDataSetChanged();
        } else {
            contentLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Sets up three vertical lists, each with 24 px between rows. firstRecyclerView and
     * onlyFiveRecyclerView read the same first-five lists, secondRecyclerView the second-five
     * ones, and the content stays hidden until setData gets entries.
     */
    public void initView() {
        firstRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        firstRecyclerView.setHasFixedSize(false);
        firstRecyclerView.addItemDecoration(new SpaceItemDecoration(24));
        firstRecyclerView.setAdapter(new FollowupPatientsInCitiesAdapter(getContext(), citiesFirstFive, numsFirstFive, nosFirstFive));

        secondRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        secondRecyclerView.setHasFixedSize(false);
        secondRecyclerView.addItemDecoration(new SpaceItemDecoration(24));
        secondRecyclerView.setAdapter(new FollowupPatientsInCitiesAdapter(getContext(), citiesSecondFive, numsSecondFive, nosSecondFive));

        onlyFiveRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        onlyFiveRecyclerView.setHasFixedSize(false);
        onlyFiveRecyclerView.addItemDecoration(new SpaceItemDecoration(24));
        onlyFiveRecyclerView.setAdapter(new FollowupPatientsInCitiesAdapter(getContext(), citiesFirstFive, numsFirstFive, nosFirstFive));

        contentLayout.setVisibility(View.GONE);
    }

    /**
     * Adds space pixels above every row except the first, so gaps appear only between rows.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // getChildPosition gives the row's adapter position; position 0 keeps a zero top
            // offset.
            if (parent.getChildPosition(view) != 0) {
                outRect.top = space;
            }
        }
    }

    /**
     * Adapter over three parallel string lists of city names, counts and ranks; row i shows the
     * i-th item of each.
     */
    class FollowupPatientsInCitiesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private LayoutInflater mLayoutInflater;
        private List<String> cities;
        private List<String> nums;
        private List<String> nos;

        public FollowupPatientsInCitiesAdapter(Context context) {
            mLayoutInflater = LayoutInflater.from(context);
        }

        /**
         * Keeps the given lists themselves, not copies, so changes the fragment makes appear after
         * notifyDataSetChanged.
         */
        public FollowupPatientsInCitiesAdapter(Context context, List<String> cities, List<String> nums, List<String> nos) {
            mLayoutInflater = LayoutInflater.from(context);
            this.cities = cities;
            this.nums = nums;
            this.nos = nos;
        }

        /**
         * Every holder comes from onCreateViewHolder, which only makes
         * CitiesWithPatientsViewHolder, so the casts hold.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((CitiesWithPatientsViewHolder) holder).setNoText(position);
            ((CitiesWithPatientsViewHolder) holder).setCityText(position);
            ((CitiesWithPatientsViewHolder) holder).setNumText(position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = mLayoutInflater.inflate(R.layout.item_patients_city, parent, false);
            return new CitiesWithPatientsViewHolder(view);
        }

        /**
         * Defers to the base adapter, which gives RecyclerView.NO_ID.
         */
        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }

        /**
         * Row count comes from cities alone; setData grows all three lists together, so nums and
         * nos have the same length.
         */
        @Override
        public int getItemCount() {
            return cities.size();
        }


        /**
         * Inner class, so its setters read the enclosing adapter's lists by position.
         */
        public class CitiesWithPatientsViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.no_text_view)
            TextView noText;
            @Bind(R.id.city_text_view)
            TextView cityText;
            @Bind(R.id.num_text_view)
            TextView numText;

            public CitiesWithPatientsViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }

            public void setCityText(int position) {
                cityText.setText(cities.get(position));
            }

            public void setNumText(int position) {
                numText.setText(nums.get(position));
            }

            public void setNoText(int position) {
                noText.setText(nos.get(position));
            }
        }


    }


}
