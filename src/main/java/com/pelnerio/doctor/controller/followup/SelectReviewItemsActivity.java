/*
 * Lets the user pick items from a list fetched over the network, type one free-text item, and
 * return both to the caller. launchForResult packs the current choices into the intent, and
 * onCreate reads them, binds the views and starts a request. The request's start, success and
 * failure callbacks drive the swipe-refresh spinner and fill the adapter. The adapter shows the
 * loaded rows followed by one footer text field; it records check-box taps in its selection and in
 * selectReviewItem, and copies footer text into customReviewItem. The confirm menu item puts the
 * adapter's selection and that text into the result and finishes.
 */
package com.pelnerio.doctor.controller.followup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.adapter.BaseMultipleSelectAdapter;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.core.SimpleRestfulActivity;
import com.pelnerio.doctor.mvp.core.SimpleRestfulPresenter;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.model.ReviewItemInfo;
import com.pelnerio.doctor.ui.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 选择复诊项
 */
public class SelectReviewItemsActivity extends SimpleRestfulActivity<List<ReviewItemInfo>> {
    /**
     * These keys are used both when launching and in the result intent, so the caller and this
     * screen must agree on them.
     */
    public static final String EXTRA_KEY_CUSTOM_REVIEW_ITEM = "customReviewItem";
    public static final String EXTRA_KEY_SELECT_REVIEW_ITEM = "selectItem";

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @Bind(R.id.recheck_item_recycler_view)
    RecyclerView recheckItemList;
    @Inject
    ApiService apiService;

    private RecheckItemsAdapter adapter;
    /**
     * Items chosen before this screen opened. It is null when the launching intent lacks the
     * extra, and then no preselection is applied after loading.
     */
    private ArrayList<ReviewItemInfo> selectReviewItem;
    /**
     * Free text for a custom item. It is seeded from the intent, overwritten by every edit in the
     * footer field, and returned by the confirm action.
     */
    private String customReviewItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_recheck_items);
        // The extras are read before the list loads so that onGetRequestSuccess can restore the
        // earlier selection.
        selectReviewItem = getIntent().getParcelableArrayListExtra(EXTRA_KEY_SELECT_REVIEW_ITEM);
        customReviewItem = getIntent().getStringExtra(EXTRA_KEY_CUSTOM_REVIEW_ITEM);
        initView();
        // Runs after initView because the request callbacks use refreshLayout and adapter, which
        // are only set up there.
        refreshRecheckItemList();
    }

    private void initView() {
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        enableBackArrow();
        recheckItemList.setHasFixedSize(false);
        recheckItemList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recheckItemList.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(this, R.drawable.shape_divider), false, true));
        adapter = new RecheckItemsAdapter(this);
        recheckItemList.setAdapter(adapter);
        refreshLayout.setColorSchemeResources(R.color.swipe_refresh);
        refreshLayout.setOnRefreshListener(() -> refreshRecheckItemList());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.setting_commit, menu);
        // Retitles the first item of the shared menu resource for this screen. The commit id
        // handled below belongs to that menu.
        menu.getItem(0).setTitle("确定");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.commit: {
                Intent intent = new Intent();
                // Returns the adapter's current selection copied into a new ArrayList, so taps
                // made on this screen are reflected rather than the initial list.
                intent.putExtra(EXTRA_KEY_SELECT_REVIEW_ITEM, new ArrayList<>(adapter.getSelectedCollection()));
                intent.putExtra(EXTRA_KEY_CUSTOM_REVIEW_ITEM, customReviewItem);
                setResult(Activity.RESULT_OK, intent);
                finish();
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    /**
     * Used for the first load and for every swipe refresh. It needs apiService, so injection must
     * already have run.
     */
    final void refreshRecheckItemList() {
        ((SimpleRestfulPresenter) getPresenter()).request(apiService.getReviewItemsList(), null);
    }


    @Override
    public void onGetRequestStart() {
        setRefreshLayout(true);
    }

    @Override
    public void onGetRequestSuccess(String message, List<ReviewItemInfo> data) {
        setRefreshLayout(false);
        // Flattens the response: each group with at least one child appends its getData() entries
        // in order, and a group with no children adds nothing. Example: groups A with 2 children
        // and B with 0 give a list built from A alone.
        List<ReviewItemInfo> adapterData = new ArrayList<>();
        for (ReviewItemInfo reviewItemInfo : data) {
            if (reviewItemInfo.getChildItems().size() != 0) {
                adapterData.addAll(reviewItemInfo.getData());
            }
        }
        adapter.setDataList(adapterData);
        // Reapplied after every load, including swipe refreshes, from selectReviewItem, which the
        // click handler keeps in step with the adapter.
        if (selectReviewItem != null) {
            adapter.setSelected(selectReviewItem);
        }
    }

    @Override
    public void onGetRequestFailed(String errorMessage) {
        setRefreshLayout(false);
        ToastUtils.show(this, errorMessage);
    }

    /**
     * The change is posted to the view so it runs on the UI thread. The spinner is toggled only
     * when its state differs, and swiping is disabled while loading so a second pull cannot start
     * another request.
     */
    private void setRefreshLayout(final boolean refresh) {
        refreshLayout.post(() -> {
            if (refresh) {
                if (!refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(true);
                }
            } else {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
            }
            refreshLayout.setEnabled(!refresh);
        });
    }

    /**
     * Multiple-selection adapter whose rows are the loaded items plus one trailing footer.
     * Example: with 3 items getItemCount returns 4; positions 0 to 2 are items, and position 3,
     * equal to the data size, is the footer.
     */
    class RecheckItemsAdapter extends BaseMultipleSelectAdapter<ReviewItemInfo, RecyclerView.ViewHolder> {
        private static final int TYPE_FOOTER = 1;
        private static final int TYPE_ITEM = 2;

        public RecheckItemsAdapter(Context context) {
            super(context);
        }

        @Override
        public int getItemCount() {
            return super.getItemCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            return position == getDataList().size() ? TYPE_FOOTER : TYPE_ITEM;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Any view type other than the two constants yields null, and getItemViewType only
            // produces these two.
            return viewType == TYPE_ITEM ?
                    new RecheckItemHolder(getLayoutInflater().inflate(R.layout.item_review_item, parent, false)) :
                    viewType == TYPE_FOOTER ?
                            new ReviewItemFootHolder(getLayoutInflater().inflate(R.layout.foot_view_send_review_alert, parent, false)) :
                            null;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
            if (h instanceof RecheckItemHolder) {
                final RecheckItemHolder holder = (RecheckItemHolder) h;
                final ReviewItemInfo itemData = getData(position);
                if (itemData != null) {
                    // Parent rows show only a title, and other rows show only the selectable
                    // layout. Both visibilities are set on every bind, so a recycled holder is
                    // reset whichever kind it held before.
                    holder.reviewItemName.setVisibility(itemData.isParent() ? View.VISIBLE : View.GONE);
                    holder.selectLayout.setVisibility(itemData.isParent() ? View.GONE : View.VISIBLE);
                    if (itemData.isParent()) {
                        holder.reviewItemName.setText(itemData.getItemName());
                    } else {
                        holder.itemSelectName.setText(itemData.getItemName());
                        // The check box is taken from the adapter's selection each time, not from
                        // the recycled view's previous state.
                        holder.itemSelectCheckBox.setChecked(isSelected(itemData));
                    }
                    // A tap flips the check box, records the new state in the adapter, and mirrors
                    // it into selectReviewItem so that a later reload selects the same items
                    // again.
                    holder.selectLayout.setOnClickListener((v) -> {
                        boolean isSelect = holder.itemSelectCheckBox.isChecked();
                        holder.itemSelectCheckBox.setChecked(!isSelect);

                        setSelected(itemData, !isSelect);
                        if (isSelect) {
                            selectReviewItem.remove(itemData);
                        } else {
                            selectReviewItem.add(itemData);
                        }
                    });
                }
            } else if (h instanceof ReviewItemFootHolder) {
                final ReviewItemFootHolder holder = ((ReviewItemFootHolder) h);
                // Seeds the field from the saved text. The watcher below copies each edit back, so
                // the confirm action returns what was typed.
                holder.customReviewItem.setText(customReviewItem);
                holder.customReviewItem.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        customReviewItem = s.toString();
                    }
                });
            }
        }

        class RecheckItemHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.review_item_name)
            TextView reviewItemName;
            @Bind(R.id.select_layout)
            LinearLayout selectLayout;
            @Bind(R.id.item_name_text_view)
            TextView itemSelectName;
            @Bind(R.id.review_item_check_box)
            CheckBox itemSelectCheckBox;

            public RecheckItemHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        class ReviewItemFootHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.custom_recheck_item_edit_text)
            EditText customReviewItem;

            public ReviewItemFootHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Entry point for callers. The list is copied into an ArrayList because the parcelable-list
     * extra needs one, so it must not be null. The result comes back in the caller's
     * onActivityResult under requestCode, using the same two extra keys.
     */
    public static void launchForResult(Activity activity, List<ReviewItemInfo> reviewItemInfoList, String customReviewItem, int requestCode) {
        Intent intent = new Intent(activity, SelectReviewItemsActivity.class);
        intent.putParcelableArrayListExtra(EXTRA_KEY_SELECT_REVIEW_ITEM, new ArrayList<>(reviewItemInfoList));
        intent.putExtra(EXTRA_KEY_CUSTOM_REVIEW_ITEM, customReviewItem);
        activity.startActivityForResult(intent, requestCode);

    }
}
