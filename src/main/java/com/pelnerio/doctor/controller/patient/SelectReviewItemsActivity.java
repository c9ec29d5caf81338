/*
 * Lets the user pick review items from a list fetched from the server, add free text for a custom
 * item, and return both to the caller. start passes the current selection and custom text in the
 * intent, and onCreate reads them, sets up the toolbar, the list and pull-to-refresh, then loads
 * the list. onSuccess flattens the response into the adapter and re-applies the earlier selection,
 * while row clicks update both the adapter's selection and selectedItems. Tapping the commit menu
 * item puts the adapter's selected items and customItemText into the result and finishes.
 */
package com.pelnerio.doctor.controller.patient;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.adapter.CheckableListAdapter;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.core.RestfulPresenter;
import com.pelnerio.doctor.mvp.core.SimpleRestfulActivity;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.model.ReviewItemInfo;
import com.pelnerio.doctor.ui.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SelectReviewItemsActivity extends SimpleRestfulActivity<List<ReviewItemInfo>>{

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Inject
    ApiService apiService;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.recheck_item_recycler_view)
    RecyclerView recheckItemList;

    /**
     * Selection passed in by the caller. toggleSelection adds and removes items here as rows are
     * clicked, and onSuccess re-applies it after each load. It is null when the intent carries no
     * "selectItem" extra.
     */
    private ArrayList<ReviewItemInfo> selectedItems;
    private RecheckItemsAdapter adapter;
    /**
     * Custom item text, seeded from the intent and shown in the footer. The footer's TextWatcher
     * overwrites it on every edit, so the commit handler returns whatever was typed last.
     */
    private String customItemText;

    /**
     * The list is copied into a new ArrayList because putParcelableArrayListExtra takes an
     * ArrayList. The caller receives the result in onActivityResult under requestCode.
     */
    public static void start(Activity activity, List<ReviewItemInfo> selectedItems,String customReviewItem, int requestCode) {
        Intent intent = new Intent(activity, SelectReviewItemsActivity.class);
        intent.putParcelableArrayListExtra("selectItem", new ArrayList<>(selectedItems));
        intent.putExtra("customReviewItem", customReviewItem);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Posting to the layout's message queue runs the change on the UI thread after pending layout
     * work.
     */
    private void postRefreshState(final boolean state) {
        this.refreshLayout.post(() -> updateRefreshState(state));
    }

    /**
     * While refreshing, the layout is disabled so a pull gesture cannot start a second request.
     * Passing false stops the spinner and re-enables pulling. The isRefreshing checks skip
     * redundant setRefreshing calls.
     */
    final void updateRefreshState(boolean state) {
        if (state) {
            if (!refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(true);
            }
        } else {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
            }
        }
        this.refreshLayout.setEnabled(!state);
    }

    private void initViews() {
        // Must run after setContentView so that the toolbar, refresh layout and list fields are
        // filled before they are used below.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        enableBackArrow();
        recheckItemList.setHasFixedSize(false);
        recheckItemList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recheckItemList.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(this,
                R.drawable.shape_divider), true));
        // The adapter starts with only the footer row; item rows appear once onSuccess hands it
        // the fetched items.
        adapter = new RecheckItemsAdapter(this);
        recheckItemList.setAdapter(adapter);
        refreshLayout.setColorSchemeResources(R.color.swipe_refresh);
        // A pull re-fetches the whole list; onSuccess then replaces the adapter's items and
        // re-applies selectedItems.
        refreshLayout.setOnRefreshListener(() -> loadReviewItems());
    }

    /**
     * Null is passed as the tag. The response arrives in onSuccess, onError or onFinish, and each
     * of them stops the spinner.
     */
    final void loadReviewItems() {
        ((RestfulPresenter)getPresenter()).requestWithCallback(apiService.getReviewItemsList(), null);
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void onSuccess(String tag, List<ReviewItemInfo> reviewItemInfos) {
        postRefreshState(false);
        // Only entries whose child list is non-empty contribute, and their getData() items are
        // appended in response order. An empty response, or one with no children, leaves just the
        // footer row.
        List<ReviewItemInfo> items = new ArrayList<>();
        for ( ReviewItemInfo info : reviewItemInfos) {
            if(info.getChildItems().size() != 0){
                items.addAll(info.getData());
            }
        }
        adapter.setItems(items);
        // Applied after setItems so the adapter marks the caller's earlier choices on the fresh
        // list.
        if(selectedItems != null){
            adapter.setSelectedItems(selectedItems);
        }
    }

    @Override
    public void onError(String error) {
        postRefreshState(false);
        ToastUtils.showToast(this, error);
    }

    @Override
    public void onFinish() {
        postRefreshState(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_recheck_items);
        // Read before initViews and loadReviewItems so that onSuccess can restore the selection
        // and the footer can show the text.
        selectedItems = getIntent().getParcelableArrayListExtra("selectItem");
        customItemText = getIntent().getStringExtra("customReviewItem");
        initViews();
        loadReviewItems();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.setting_commit, menu);
        // The first item of the inflated menu is retitled to a confirm label.
        menu.getItem(0).setTitle("确定");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        switch (item.getItemId()) {
            case R.id.commit:
                Intent intent = new Intent();
                // The adapter's selection is what gets returned, copied into a new ArrayList for
                // the intent, together with the latest footer text.
                intent.putExtra("selectItem", new ArrayList<>(adapter.getSelectedItems()));
                intent.putExtra("customReviewItem", customItemText);
                setResult(RESULT_OK, intent);
                finish();
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    /**
     * Shows the fetched items as rows followed by one footer row holding the custom-item EditText.
     * Selection state is kept by the CheckableListAdapter base through isSelected and setSelected.
     */
    class RecheckItemsAdapter extends CheckableListAdapter<ReviewItemInfo, RecyclerView.ViewHolder> {

        public RecheckItemsAdapter(Context context) {
            super(context);
        }

        // one extra row for the custom item footer
        @Override
        public int getItemCount() {
            return super.getItemCount() + 1;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            if(holder instanceof RecheckItemHolder){
                final RecheckItemHolder itemHolder = (RecheckItemHolder)holder;
                // The footer takes the last position, so every earlier position maps to an item.
                // With 3 items, positions 0 to 2 are rows and position 3 is the footer, because
                // getItemViewType returns 1 only where position equals getItems().size().
                final ReviewItemInfo info = getItem(position);
                if(info != null){
                    // A parent entry shows only its heading, and any other entry shows the
                    // selectable name and checkbox. The checkbox state is read from isSelected on
                    // every bind, so a recycled holder does not keep an old check.
                    itemHolder.reviewItemName.setVisibility(info.isParent()? View.VISIBLE: View.GONE);
                    itemHolder.selectLayout.setVisibility(!info.isParent()? View.VISIBLE: View.GONE);
                    if(info.isParent()) {
                        itemHolder.reviewItemName.setText(info.getItemName());
                    } else {
                        itemHolder.itemSelectName.setText(info.getItemName());
                        itemHolder.itemSelectCheckBox.setChecked(isSelected(info));
                    }
                    // The listener captures this row's holder and info, so a click toggles exactly
                    // the item bound here.
                    itemHolder.selectLayout.setOnClickListener(view -> toggleSelection(itemHolder, info, view));
                }
            } else if(holder instanceof ReviewItemFootHolder) {
                final ReviewItemFootHolder itemHolder = (ReviewItemFootHolder)holder;
                // The text is restored from customItemText each time the footer is bound, and the
                // watcher writes every edit back to that field.
                itemHolder.customReviewItem.setText(customItemText);
                itemHolder.customReviewItem.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        customItemText = s.toString();
                    }
                });
            }
        }

        // 1: footer with the custom item input, 2: review item row
        @Override
        public int getItemViewType(int position) {
            return position == getItems().size()? 1: 2;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            // Type 2 inflates a review-item row and type 1 inflates the footer layout; any other
            // type yields null.
            return i==2? new RecheckItemHolder(getInflater().inflate(R.layout.item_review_item, parent, false))
                    : i==1?new ReviewItemFootHolder(getInflater().inflate(R.layout.foot_view_send_review_alert, parent, false)) : null;
        }

        /**
         * The checkbox's current state decides the direction. If it was checked, the item is
         * unchecked in the view, deselected in the adapter and removed from selectedItems;
         * otherwise all three are set. This keeps the visible checkbox, the adapter selection and
         * selectedItems in step.
         */
        void toggleSelection(RecheckItemHolder recheckItemHolder, ReviewItemInfo info,View v) {
            boolean checked = recheckItemHolder.itemSelectCheckBox.isChecked();
            recheckItemHolder.itemSelectCheckBox.setChecked(!checked);
            setSelected(info, !checked);
            if (checked) {
                selectedItems.remove(info);
            } else {
                selectedItems.add(info);
            }
        }

        class RecheckItemHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.review_item_name)
            TextView reviewItemName;

            @BindView(R.id.item_name_text_view)
            TextView itemSelectName;

            @BindView(R.id.review_item_check_box)
            CheckBox itemSelectCheckBox;

            @BindView(R.id.select_layout)
            LinearLayout selectLayout;

            public RecheckItemHolder(View v) {
                super(v);
                // Fills the four view fields from the row view at construction, so
                // onBindViewHolder can use them directly.
                ButterKnife.bind(this, v);
            }
        }


        class ReviewItemFootHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.custom_recheck_item_edit_text)
            EditText customReviewItem;

            public ReviewItemFootHolder(View v) {
                super(v);
                // Fills customReviewItem from the footer view so onBindViewHolder can restore and
                // watch its text.
                ButterKnife.bind(this, v);
            }
        }
    }
}
