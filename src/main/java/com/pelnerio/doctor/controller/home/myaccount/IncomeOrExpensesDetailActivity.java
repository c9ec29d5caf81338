/*
 * Shows a paged list of income and expense entries. initViews binds the views, installs the
 * adapter, attaches a refresh listener and requests the first page. Scrolling to the bottom
 * requests the next page, and reloadData restarts from page 0. The view callbacks showParticulars,
 * showMessage, showProgress and hideProgress update the list and the indicators, sharing the
 * pageIndex, totalPages and loading fields with the request side.
 */
package com.pelnerio.doctor.controller.home.myaccount;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnerio.common.util.DateUtils;
import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.adapter.CheckableListAdapter;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.MvpBaseActivity;
import com.pelnerio.doctor.mvp.presenter.ProfitLossPresenter;
import com.pelnerio.doctor.mvp.view.ParticularsListView;
import com.pelnerio.doctor.repository.NewProfitRepository;
import com.pelnerio.doctor.restful.model.ParticularsInfo;

import java.util.List;

public class IncomeOrExpensesDetailActivity extends MvpBaseActivity implements ParticularsListView {
    @BindView(R.id.content_recyclerview)
    RecyclerView incomeOrExpensesDetail;
    @BindView(R.id.refresh_swiperefreshlayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Nothing in this class assigns it, so it must be set from outside before onDestroy calls
     * clearProfits on it.
     */
    NewProfitRepository analytics;
    private IncomeOrExpensesDetailAdapter adapter;

    /**
     * Index of the next page to request. showParticulars advances it after each delivered page,
     * and reloadData resets it to 0.
     */
    private int pageIndex = 0;
    /**
     * Page count from the latest response. Scrolling requests another page only while pageIndex is
     * at most this value.
     */
    private int totalPages = 0;

    /**
     * Guards against sending a second page request while one is in flight. It is cleared by
     * showParticulars, showMessage and showProgress.
     */
    private boolean loading = false;
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, IncomeOrExpensesDetailActivity.class));
    }

    @Override
    protected void inject(ActivityComponent activity) {
        activity.inject(this);
    }

    @Override
    protected ParticularsListView createPresenter() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income_or_expenses_detail);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first. clearProfits is subscribed with VoidCallback for its result
        // and ThrowablePrinter for errors, so nothing here waits on or uses the outcome.
        analytics.clearProfits().subscribe(VoidCallback.getInstance(), ThrowablePrinter.getInstance());
    }

    /**
     * The result of clearing the new-profit marks is not used.
     */
    static void onVoidResult(Void result) {
    }

    /**
     * loading is set before the request so scroll events cannot start a second one. pageIndex is
     * zeroed so the arriving page replaces the list instead of being appended.
     */
    final void reloadData() {
        loading = true;
        pageIndex = 0;
        ((ProfitLossPresenter) getPresenter()).loadProfitAndLoss(0, false);
    }

    private void initViews() {
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        enableBackArrow();

        // Keep this a LinearLayoutManager, because the scroll listener below casts the layout
        // manager back to that type.
        incomeOrExpensesDetail.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new IncomeOrExpensesDetailAdapter(this);
        incomeOrExpensesDetail.setAdapter(adapter);
        ((ProfitLossPresenter) getPresenter()).loadProfitAndLoss(pageIndex, loading);

        refreshLayout.setColorSchemeResources(R.color.swipe_refresh);
        refreshLayout.setOnRefreshListener(RefreshListener.create(this));

        incomeOrExpensesDetail.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // load the next page once the list is scrolled down to its end
                if (layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1) {
                    // dy > 0 reacts only to downward scrolling, and the loading flag blocks repeat
                    // requests while one is pending. When pageIndex exceeds totalPages, no request
                    // is sent.
                    if (dy > 0 && !loading) {
                        loading = true;
                        if (pageIndex <= totalPages) {
                            ((ProfitLossPresenter) getPresenter()).loadProfitAndLoss(pageIndex, loading);
                            // Pull-to-refresh is disabled while the next page loads, and the
                            // result callbacks switch it back on.
                            refreshLayout.setEnabled(false);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void showParticulars(List<ParticularsInfo> particulars, int totalPages) {
        // For example, after the first response pageIndex is 1, so the next page's items are
        // appended to the existing list. After reloadData it is 0 again and the list is replaced.
        if (pageIndex != 0) {
            adapter.getItems().addAll(particulars);
        } else {
            adapter.setItems(particulars);
        }
        adapter.notifyDataSetChanged();
        this.totalPages = totalPages;
        pageIndex++;
        loading = false;
        refreshLayout.setEnabled(true);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToast(this, message);
        loading = false;
        refreshLayout.setEnabled(true);
    }

    @Override
    public void hideProgress() {
        // Only the indicator that is showing gets hidden: the swipe spinner when a refresh is in
        // progress, the progress bar otherwise.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void showProgress() {
        // During a swipe refresh the separate progress bar stays hidden, so only one indicator
        // shows at a time.
        if (refreshLayout.isRefreshing()) {
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }
        loading = false;
        refreshLayout.setEnabled(true);
    }

    public class IncomeOrExpensesDetailAdapter extends CheckableListAdapter<ParticularsInfo, RecyclerView.ViewHolder> {

        public IncomeOrExpensesDetailAdapter(Context mContext) {
            super(mContext);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemHolder(getInflater().inflate(R.layout.item_income_or_expenses_detail, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ParticularsInfo particularsInfo = getItem(position);

            ItemHolder itemHolder = (ItemHolder) holder;
            itemHolder.content.setText(particularsInfo.getContent());
            itemHolder.date.setText(DateUtils.formatDateTime(particularsInfo.getCreateTime()));
            itemHolder.detail.setText(particularsInfo.getIncomeOrExpenses() + "");
            // Positive amounts get a leading plus sign and the first color, so 12 shows as +12.
            // Zero and negative amounts keep their plain text and take the second color, so -5
            // shows as -5 and 0 shows as 0.
            if (particularsInfo.getIncomeOrExpenses() > 0) {
                itemHolder.detail.setText("+" + particularsInfo.getIncomeOrExpenses());
                itemHolder.detail.setTextColor(Color.parseColor("#30a9e5"));
            } else {
                itemHolder.detail.setText(particularsInfo.getIncomeOrExpenses() + "");
                itemHolder.detail.setTextColor(Color.parseColor("#f89756"));
            }
            // The dot shows only for entries flagged as new. GONE rather than INVISIBLE lets the
            // row give up the dot's space.
            itemHolder.redDot.setVisibility(particularsInfo.isNew() ? View.VISIBLE : View.GONE);
        }

        public class ItemHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.content_textview)
            TextView content;
            @BindView(R.id.red_dot_imageview)
            ImageView redDot;
            @BindView(R.id.date_textview)
            TextView date;
            @BindView(R.id.income_or_expense_textview)
            TextView detail;

            public ItemHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
