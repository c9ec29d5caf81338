/*
 * Shows a paged, pull-to-refresh list of orders and opens a detail screen when a row is tapped.
 * Acting as the MVP view, the activity asks the presenter for page 0 on start. It asks for the
 * next page when the list is scrolled down to its last row, and for page 0 again on a swipe
 * refresh. The presenter answers through showOrders or showMessage. The scroll listener, reload
 * and those callbacks share pageIndex, totalPages and isLoading, and isLoading keeps a second
 * request from starting while one is in flight.
 */
package com.pelnerio.doctor.controller.home.myorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.common.util.DateUtils;
import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.adapter.BaseListAdapter;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.MvpBaseActivity;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.VipPatientPresenter;
import com.pelnerio.doctor.mvp.view.OrderListView;
import com.pelnerio.doctor.restful.model.IsVipState;
import com.pelnerio.doctor.restful.model.OrderSimpleInfo;
import com.pelnerio.doctor.ui.widget.SwipeRefreshHelper;
import com.pelnerio.doctor.utils.PhotoUriHelper;

import java.util.List;

public class MyOrderActivity extends MvpBaseActivity implements OrderListView {

    @BindView(R.id.orders_recyclerview)
    RecyclerView orderRecyclerView;
    @BindView(R.id.refresh_swiperefreshlayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;

    private MyOrderAdapter adapter;
    /**
     * Index of the next page to request. At 0 the next response replaces the list instead of being
     * appended, and the index advances only in showOrders after a page arrives.
     */
    private int pageIndex;
    /**
     * Page count from the last showOrders call. It starts at 0, so before the first response only
     * pageIndex 0 passes the scroll listener's check.
     */
    private int totalPages;
    /**
     * Set when a request goes out and cleared by showOrders or showMessage. While it is set,
     * reaching the bottom issues no request.
     */
    private boolean isLoading;

    public static void start(Context context) {
        Intent intent = new Intent(context, MyOrderActivity.class);
        context.startActivity(intent);
    }

    /**
     * Runs after setContentView, because ButterKnife.bind reads the annotated views from the
     * inflated layout. It finishes by requesting page 0.
     */
    private void initViews() {
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        enableBackArrow();
        orderRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new MyOrderAdapter(this);
        orderRecyclerView.setAdapter(adapter);
        orderRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int totalItemCount = layoutManager.getItemCount();

                // load the next page when scrolling down past the last item
                if (lastVisibleItem >= totalItemCount - 1) {
                    // RecyclerView also calls onScrolled with dy 0 after a layout pass, so
                    // requiring dy > 0 limits loading to real downward scrolls.
                    boolean isBottom = dy > 0;
                    if (!isLoading && isBottom) {
                        isLoading = true;
                        // Example: the first response sets pageIndex to 1, and suppose it reports
                        // pages = 2. Scrolling to the bottom then loads page 1 and later page 2,
                        // after which pageIndex is 3 and this check fails.
                        if (pageIndex <= totalPages) {
                            ((VipPatientPresenter) getPresenter()).loadOrders(pageIndex);
                            // Pull-to-refresh is disabled while a page loads, so a reload cannot
                            // reset pageIndex under an in-flight append. Both callbacks enable it
                            // again.
                            refreshLayout.setEnabled(false);
                        }
                    }
                }
            }
        });

        refreshLayout.setColorSchemeResources(R.color.swipe_refresh);
        refreshLayout.setOnRefreshListener(() -> reload());
        ((VipPatientPresenter) getPresenter()).loadOrders(0);
    }

    /**
     * Resetting pageIndex to 0 makes the next showOrders replace the adapter's items instead of
     * appending, and paging restarts from there.
     */
    void reload() {
        isLoading = true;
        pageIndex = 0;
        ((VipPatientPresenter) getPresenter()).loadOrders(pageIndex);
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void showMessage(String msg) {
        // With pageIndex still 0, no page has been shown since start or reload. The message is
        // therefore paired with the empty placeholder and the list is hidden.
        if (pageIndex == 0) {
            emptyView.setVisibility(View.VISIBLE);
            orderRecyclerView.setVisibility(View.GONE);
        }
        ToastUtils.showToast(this, msg);
        // pageIndex is not advanced here, so once loading is unlocked the next scroll or pull
        // retries the same page.
        SwipeRefreshHelper.postRefreshing(refreshLayout, false);
        isLoading = false;
        refreshLayout.setEnabled(true);
    }

    @Override
    public void showOrders(List<OrderSimpleInfo> orderList, int pages) {
        if (pageIndex == 0) {
            adapter.setItems(orderList);
        } else {
            adapter.getItems().addAll(orderList);
        }

        // Visibility follows the combined list, so an empty later page leaves the rows already
        // loaded on screen.
        if (adapter.getItems().isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            orderRecyclerView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            orderRecyclerView.setVisibility(View.VISIBLE);
        }

        adapter.notifyDataSetChanged();
        isLoading = false;
        refreshLayout.setEnabled(true);
        // pageIndex advances only after a page is shown, so each response moves paging forward by
        // exactly one.
        totalPages = pages;
        pageIndex ++;
        SwipeRefreshHelper.postRefreshing(refreshLayout, false);
    }

    protected OrderListView getView() {
        return this;
    }

    @Override
    protected MvpView createPresenter() {
        return getView();
    }

    @Override
    public void showProgress() {
        SwipeRefreshHelper.postRefreshing(refreshLayout, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        initViews();
    }

    public class MyOrderAdapter extends BaseListAdapter<OrderSimpleInfo, RecyclerView.ViewHolder> {

        public MyOrderAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemHolder(getInflater().inflate(R.layout.item_my_order, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            OrderSimpleInfo orderSimpleInfo = getItems().get(position);
            ItemHolder itemHolder = (ItemHolder) holder;
            if (orderSimpleInfo != null) {
                itemHolder.patientHeader.setImageURI(PhotoUriHelper.getPatientPictureUri(orderSimpleInfo.getOppositeUserPicUrl()));
                itemHolder.patientName.setText(orderSimpleInfo.getOppositeTrueName());
                itemHolder.title.setText(orderSimpleInfo.getTitle());
                itemHolder.updateTime.setText(DateUtils.formatDateTime(orderSimpleInfo.getCreateTime()));
                itemHolder.orderState.setText(orderSimpleInfo.getStateName());

                // Exactly one of the pair is visible. weixinFlag 1 shows wechatitemUsableImgV, and
                // any other value shows wechatitemDisable_ImgV.
                itemHolder.wechatitemUsableImgV.setVisibility(orderSimpleInfo.getWeixinFlag() == 1 ? View.VISIBLE : View.GONE);
                itemHolder.wechatitemDisable_ImgV.setVisibility(orderSimpleInfo.getWeixinFlag() == 1 ? View.GONE : View.VISIBLE);
                // Defaults for an empty or null string field. -100 and -101 match neither 1 nor 0,
                // so an empty flag hides its icon. Non-empty values go through Integer.parseInt,
                // which throws NumberFormatException on anything that is not an integer.
                int outPatientFlag = -100;
                int inhospitalFlag = -101;
                if (!TextUtils.isEmpty(orderSimpleInfo.getOutPatientFlag()))
                    outPatientFlag = Integer.parseInt(orderSimpleInfo.getOutPatientFlag());

                if (!TextUtils.isEmpty(orderSimpleInfo.getInhospitalState()))
                    inhospitalFlag = Integer.parseInt(orderSimpleInfo.getInhospitalState());

                if (outPatientFlag == 1)
                    itemHolder.outpatientimgV.setVisibility(View.VISIBLE);
                else {
                    itemHolder.outpatientimgV.setVisibility(View.GONE);
                }

                // The outpatient icon shows on 1 but the in-hospital icon shows on 0. Example: "1"
                // and "0" first make both visible, and the rule below then hides the outpatient
                // one.
                if (inhospitalFlag == 0) {
                    itemHolder.inhospitalimgV.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.inhospitalimgV.setVisibility(View.GONE);
                }

                // the in-hospital icon takes precedence over the outpatient icon
                if (outPatientFlag == 1 && inhospitalFlag == 0)
                    itemHolder.outpatientimgV.setVisibility(View.GONE);

                IsVipState isVipState = orderSimpleInfo.getIsVipState();
                // Every case sets visibility explicitly, because holders are recycled and a VIP
                // icon from an earlier row would otherwise stay. Switching on a null IsVipState
                // throws NullPointerException, so the model must always supply a state.
                switch (isVipState) {
                    case normalVip:
                        itemHolder.isvipV.setVisibility(View.VISIBLE);
                        itemHolder.isvipV.setImageResource(R.drawable.vip_normal_374);
                        break;
                    case trailVip:
                        itemHolder.isvipV.setVisibility(View.VISIBLE);
                        itemHolder.isvipV.setImageResource(R.drawable.vip_trial);
                        break;
                    case trailPastVip:
                        itemHolder.isvipV.setVisibility(View.VISIBLE);
                        itemHolder.isvipV.setImageResource(R.drawable.vip_trial_overdue);
                        break;
                    case PastVip:
                        itemHolder.isvipV.setVisibility(View.VISIBLE);
                        itemHolder.isvipV.setImageResource(R.drawable.vip_disabble_374);
                        break;
                    case notVip:
                        itemHolder.isvipV.setVisibility(View.GONE);
                        break;
                }

                // The listener is set again on every bind, so a recycled row opens the item it now
                // shows.
                itemHolder.itemView.setOnClickListener(v -> openDetail(orderSimpleInfo, v));
            }
        }

        private void openDetail(OrderSimpleInfo orderSimpleInfo, View view) {
            OrderDetailActivity.start(MyOrderActivity.this, orderSimpleInfo);
        }

        public class ItemHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.patient_header_simpledraweeview)
            SimpleDraweeView patientHeader;
            @BindView(R.id.patient_name_text_view)
            TextView patientName;
            @BindView(R.id.title_textview)
            TextView title;
            @BindView(R.id.update_time_textview)
            TextView updateTime;
            @BindView(R.id.order_state)
            TextView orderState;
            @BindView(R.id.wechat_item_usable_Img)
            ImageView wechatitemUsableImgV;
            @BindView(R.id.wechat_item_disable_Img)
            ImageView wechatitemDisable_ImgV;
            @BindView(R.id.out_patient_img)
            ImageView outpatientimgV;
            @BindView(R.id.in_hospital_img)
            ImageView inhospitalimgV;
            @BindView(R.id.is_vip_img)
            ImageView isvipV;

            public ItemHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
