/*
 * Shows one patient's follow-up results as a refreshable list and lets the user add a new result
 * through CommitFollowupResultActivity. onCreate reads the patient id and live status from the
 * intent, binds views, sets up the RecyclerView and asks the presenter for the whole history. The
 * presenter answers through showRefreshing, showFollowupResults or showFollowupResultError, which
 * toggle the spinner and hand the rows to the adapter. The toolbar item, the pull-to-refresh
 * gesture and a successful commit result each ask the presenter to load the history again, and the
 * commit result also updates liveStatus.
 */
package com.pelnerio.doctor.controller.patient;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.adapter.BaseListAdapter;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.MvpBaseActivity;
import com.pelnerio.doctor.mvp.presenter.FollowupResultHistoryPresenter;
import com.pelnerio.doctor.mvp.view.FollowupResultView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.model.FollowupResultDetailInfo;
import com.pelnerio.doctor.ui.widget.DividerItemDecoration;
import com.pelnerio.doctor.ui.widget.SwipeRefreshHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class FollowupResultActivity extends MvpBaseActivity<FollowupResultView, FollowupResultHistoryPresenter> implements FollowupResultView {

    /**
     * Sent with the commit screen and matched in onActivityResult, so only that screen's success
     * result triggers a reload.
     */
    private static final int REQUEST_CODE_COMMIT_FOLLOWUP_RESULT = 1;
    ApiService apiService;
    @BindView(R.id.list_result_recycleview)
    RecyclerView listRecycler;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    private FollowupResultAdapter adapter;
    private List<FollowupResultDetailInfo> resultList = new ArrayList<>();
    private MenuItem customerServiceItem;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    private long patientId;
    private int liveStatus;
    private int offset;

    /**
     * The two extras are read back in onCreate, where a missing patientId becomes -1 and a missing
     * liveStatus becomes 1.
     */
    public static void start(Context context, long patientId, int liveStatus) {
        Intent i = new Intent(context, FollowupResultActivity.class);
        i.putExtra("patientId", patientId);
        i.putExtra("liveStatus", liveStatus);
        context.startActivity(i);
    }

    /**
     * A liveStatus of 0 blocks the commit screen and only shows a toast saying results cannot be
     * added for a deceased patient; returning true marks the click as handled.
     */
    boolean onAddClicked(MenuItem menuItem) {
        if (liveStatus == 0) {
            ToastUtils.showToast(this, "不能为已死亡的患者添加随访结果");
        } else {
            CommitFollowupResultActivity.startForResult(this, patientId, REQUEST_CODE_COMMIT_FOLLOWUP_RESULT);
        }
        return true;
    }

    /**
     * Called by the swipe-refresh gesture; it resets offset to 0, and Integer.MAX_VALUE as the
     * count asks for the whole history in one response.
     */
    final void reloadData() {
        offset = 0;
        getPresenter().loadFollowupResultHistory(patientId, offset, Integer.MAX_VALUE);
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected FollowupResultView createPresenter() {
        return this;
    }

    /**
     * Must run after setContentView, because the bound views are looked up in the inflated layout.
     */
    public void initViews() {
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        enableBackArrow();
        setTitle("随访结果");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For example, a returned liveStatus of 4 is stored as 0, which makes onAddClicked refuse
        // further additions; any other value, or a missing extra (default 1), is stored as 1.
        if (requestCode == REQUEST_CODE_COMMIT_FOLLOWUP_RESULT
                && resultCode == RESULT_OK) {
            // update live status from the returned result
            liveStatus = data.getIntExtra("liveStatus", 1) == 4
                    ? 0 : 1;
            // 刷新数据
            getPresenter().loadFollowupResultHistory(patientId, offset, Integer.MAX_VALUE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_followup_result);
        // The defaults used here match those written by start, so launching without extras gives
        // patientId -1 and liveStatus 1.
        patientId = getIntent().getLongExtra("patientId", -1);
        liveStatus = getIntent().getIntExtra("liveStatus", 1);
        // The swipe layout and the RecyclerView fields stay null until this bind, so it has to
        // come before the setup below.
        initViews();

        swipeRefreshLayout.setColorSchemeResources(R.color.swipe_refresh);
        swipeRefreshLayout.setOnRefreshListener(this::reloadData);

        listRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        listRecycler.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(this, R.drawable.shape_divider), true));
        listRecycler.setHasFixedSize(true);

        listRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                if (layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 3 && dy > 0) {
                }
            }
        });
        // The adapter is attached before the first load, so showFollowupResults always has an
        // adapter to fill.
        adapter = new FollowupResultAdapter(this);
        listRecycler.setAdapter(adapter);
        getPresenter().loadFollowupResultHistory(patientId, offset, Integer.MAX_VALUE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The customer_service item from this menu is given a new title and a click listener, so
        // it acts as the add-result action.
        getMenuInflater().inflate(R.menu.customer_service_menu, menu);
        customerServiceItem = menu.findItem(R.id.customer_service);
        SpannableString s = new SpannableString("添加随访结果");
        // The span covers the whole title, from index 0 to the full length of the text.
        s.setSpan(new ForegroundColorSpan(Color.parseColor("#30a9e5")), 0, "添加随访结果".length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        customerServiceItem.setTitle(s);
        customerServiceItem.setOnMenuItemClickListener(this::onAddClicked);
        return true;
    }

    @Override
    public void showFollowupResultError(String message) {
        // Stops the spinner and shows a generic network-error toast; the adapter is not touched,
        // so rows already shown stay visible.
        SwipeRefreshHelper.postRefreshing(swipeRefreshLayout, false);
        ToastUtils.showToast(this, "网络异常，请稍后再试");
    }

    @Override
    public void showFollowupResults(String startDate, List<FollowupResultDetailInfo> results) {
        // 设置停止刷新的标记
        SwipeRefreshHelper.postRefreshing(swipeRefreshLayout, false);
        // 设置adapter的新数据
        adapter.setItems(results);
    }

    @Override
    public void showRefreshing() {
        // Called by the presenter when a load starts, so the spinner also appears for loads not
        // started by a pull.
        SwipeRefreshHelper.postRefreshing(swipeRefreshLayout, true);
    }

    /**
     * Builds one row per FollowupResultDetailInfo, with the result name, date, method and source
     * text.
     */
    class FollowupResultAdapter extends BaseListAdapter {
        public FollowupResultAdapter(Context context) {
            super(context);
        }

        @Override
        public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false so the RecyclerView attaches the row itself, while the parent
            // still supplies the layout params.
            View itemView = getInflater().inflate(R.layout.item_followup_result, parent, false);
            return new ItemHolder(itemView);
        }

        /**
         * Flags 1 and 3 give the prevention-system text with the operator's name, flag 2 gives the
         * questionnaire text with no name, and flags 4, 5 and 6 all give the same doctor-added
         * text. Any other flag returns an empty string, so the source line shows as blank.
         */
        String buildSourceText(FollowupResultDetailInfo item) {
            switch (item.getSourceFlag()) {
                case 1:
                case 3:
                    return "来自 院防系统-" + item.getOperatorName() + " 随访添加";
                case 2:
                    return "来自 患者反馈随访问卷";
                case 4:
                    return "来自 " + item.getOperatorName() + " 医生添加";
                case 5:
                    return "来自 " + item.getOperatorName() + " 医生添加";
                case 6:
                    return "来自 " + item.getOperatorName() + " 医生添加";
                default:
                    return "";
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemHolder itemHolder = (ItemHolder) holder;
            // getItem's result is cast, so every item passed to setItems must be a
            // FollowupResultDetailInfo.
            FollowupResultDetailInfo item = (FollowupResultDetailInfo) getItem(position);
            itemHolder.typeText.setText(item.getFollowupResultValueName());
            // A new formatter is built for each bind, and it prints the follow-up time as
            // year-month-day.
            itemHolder.timeText.setText(new SimpleDateFormat("yyyy-MM-dd").format(item.getFollowupTime()));
            itemHolder.wayText.setText(item.getFollowupWayName());
            itemHolder.fromText.setText(buildSourceText(item));
        }

        class ItemHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.type_text)
            TextView typeText;
            @BindView(R.id.time_text)
            TextView timeText;
            @BindView(R.id.way_text)
            TextView wayText;
            @BindView(R.id.from_text)
            TextView fromText;

            /**
             * Binding here fills the four text fields from the row view, which onBindViewHolder
             * then writes into.
             */
            public ItemHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

        }
    }
}
