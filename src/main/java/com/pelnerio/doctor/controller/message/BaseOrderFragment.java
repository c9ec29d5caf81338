/*
 * Shows a paged, pull-to-refresh list of product applications of one order type, with the type and
 * the row adapter chosen by subclasses. setupViews wires the list, the refresh layout and the
 * empty view, then loads the first page. Scrolling near the end loads the next page, and each
 * onStart reloads the first. Every load goes through the presenter, and onSuccess either replaces
 * or appends the adapter's items. onSuccess writes to the adapter and empty view that setupViews
 * stores, so setupViews must run before any result arrives.
 */
package com.pelnerio.doctor.controller.message;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.common.util.DateUtils;
import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.common.util.Tuple2;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.adapter.BaseListAdapter;
import com.pelnerio.doctor.model.RefreshDirection;
import com.pelnerio.doctor.mvp.core.RestfulPresenter;
import com.pelnerio.doctor.mvp.core.SimpleRestfulFragment;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.model.ProductApplyInfo;
import com.pelnerio.doctor.restful.model.UserRole;
import com.pelnerio.doctor.ui.widget.DividerItemDecoration;
import com.pelnerio.doctor.ui.widget.SwipeRefreshHelper;
import com.pelnerio.doctor.utils.PhotoUriHelper;

import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

public abstract class BaseOrderFragment extends SimpleRestfulFragment<Tuple2<List<ProductApplyInfo>, RefreshDirection>> {
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private BaseListAdapter<ProductApplyInfo, ?> adapter;
    /**
     * Package-private and assigned from outside this class. loadPage needs accountManager and
     * fetchOrders needs apiService.
     */
    DoctorAccountManger accountManager;
    ApiService apiService;

    private View emptyView;

    protected abstract BaseListAdapter<ProductApplyInfo, ?> createAdapter();

    /**
     * Subclasses call this with their own views. createAdapter is invoked here, once for each
     * call.
     */
    protected void setupViews(final SwipeRefreshLayout refreshLayout,
                              final RecyclerView recyclerView,
                              final View emptyView) {
        this.emptyView = emptyView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;

        adapter = createAdapter();

        this.refreshLayout.setColorSchemeResources(R.color.swipe_refresh);
        this.refreshLayout.setOnRefreshListener(BaseOrderFragmentRefreshListener.create(this));
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), LinearLayoutManager.VERTICAL, false));
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(getContext(), R.drawable.shape_divider), true));
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                int itemCount = layoutManager.getItemCount();
                // Loads more only when the last fully visible row is within three of the end and
                // the list is moving down. For example, with 20 items a visible row 17 passes
                // because 17 >= 17. Upward scrolls never trigger it, and every scroll event that
                // meets both tests calls loadPage again.
                if (lastItemPosition >= itemCount - 3) {
                    if (dy > 0) {
                        loadPage(RefreshDirection.Old);
                    }
                }
            }
        });
        this.recyclerView.setAdapter(adapter);
        // The first load uses New, so it replaces whatever the adapter held.
        loadPage(RefreshDirection.New);
    }

    private void reloadFirstPage() {
        loadPage(RefreshDirection.New);
    }

    /**
     * Requests page pageIndex of 20 items of this fragment's order type for the given doctor user
     * id. 20 is the same page size that loadPage divides by.
     */
    Observable fetchOrders(int pageIndex, Long doctorUserId) {
        return apiService.getProductApplyList(doctorUserId, getOrderType().value, pageIndex, 20);
    }

    /**
     * New always asks for page 0. Old rounds the held item count up to whole pages of 20, so 40
     * items ask for page 2 and 41 ask for page 3. The request pipeline then takes the doctor's
     * user id on the io scheduler, fetches that page, unwraps the result to a list and pairs it
     * with direction for onSuccess. synchronized covers only this method's body, because the
     * request itself runs asynchronously.
     */
    synchronized void loadPage(RefreshDirection direction) {
        int page = 0;
        if (direction == RefreshDirection.Old) {
            int itemCount = this.adapter.getItemCount();
            page = itemCount / 20;
            if (itemCount % 20 != 0) {
                page++;
            }
        }

        ((RestfulPresenter) getPresenter()).requestData(accountManager.getUserIdObserver()
                .subscribeOn(Schedulers.io())
                .flatMap(BaseOrderFragmentResultFunc.create(this, page))
                .flatMap(RestfulResultProcessor.getInstance())
                .map(PageDataListFunc.getInstance())
                .zipWith(Observable.just(direction), ListRefreshDirectionFunc.getInstance()));
    }

    @Override
    public void onSuccess(String tag, Tuple2<List<ProductApplyInfo>, RefreshDirection> result) {
        // The direction paired in loadPage decides between replacing and appending. A refresh
        // therefore discards older pages, and a scroll load keeps them.
        if (result.getSecond() == RefreshDirection.New) {
            this.adapter.setItems(result.getFirst());
        } else {
            this.adapter.addItems(result.getFirst());
        }
        List<ProductApplyInfo> itemList = this.adapter.getItems();
        // The empty view is judged on the adapter's whole list after merging, not on this page
        // alone. An empty Old page leaves it hidden while earlier items remain.
        emptyView.setVisibility(itemList.size() > 0 ? View.GONE : View.VISIBLE);

        SwipeRefreshHelper.postRefreshing(refreshLayout, false);
    }

    @Override
    public void onError(String errorMessage) {
        SwipeRefreshHelper.postRefreshing(refreshLayout, false);
        ToastUtils.showToast(getContext(), errorMessage);
    }

    protected abstract OrderType getOrderType();

    @Override
    public void onActivityCreated(Bundle savedState) {
        super.onActivityCreated(savedState);
    }

    @Override
    public void onFinish() {
        // Hides the refresh indicator when the request ends.
        SwipeRefreshHelper.postRefreshing(refreshLayout, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs every time the fragment starts, so returning to it replaces any appended pages with
        // page 0 again.
        reloadFirstPage();
    }

    /**
     * value is the code that fetchOrders sends as the order type: Pending sends 0 and Overdue
     * sends 1.
     */
    public enum OrderType {
        Overdue(1),

        Pending(0);

        private int value;

        OrderType(int value) {
            this.value = value;
        }
    }

    /**
     * Row adapter for ProductApplyInfo items. It extends the raw BaseListAdapter, so bindItem
     * casts what getItem returns.
     */
    protected class OrderAdapter extends BaseListAdapter {

        public OrderAdapter(Context context) {
            super(context);
        }

        /**
         * Opens ImPatientMessageActivity for the order's buyer, passing the buyer, the Patient
         * role and the buyer's name.
         */
        void onItemClick(ProductApplyInfo data, View view) {
            ImPatientMessageActivity.start(BaseOrderFragment.this.getContext(), data.getBuyer(), UserRole.Patient, data.getBuyerName());
        }

        public ItemHolder createHolder(ViewGroup parent, int viewType) {
            return new ItemHolder(getInflater().inflate(R.layout.item_pending_order, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((ItemHolder) holder, position);
        }

        /**
         * The click listener is set on every bind because holders are recycled, and a reused row
         * must open the item it now shows.
         */
        public void bindItem(ItemHolder holder, final int position) {
            ProductApplyInfo item = (ProductApplyInfo) getItem(position);
            holder.headerImageView.setImageURI(PhotoUriHelper.getPatientPictureUri(item.getUserPictureUrl()));
            holder.nameTextView.setText(item.getBuyerName());
            holder.timeTipsTextView.setText(item.getStateName());
            // The price is turned into a string with String.valueOf before it fills
            // order_type_content together with the order title.
            holder.contentTextView.setText(BaseOrderFragment.this.getString(R.string.order_type_content, item.getOrderTitle(), String.valueOf(item.getRealPrice())));
            holder.timeTextView.setText(DateUtils.formatDateTime(item.getApplyTime()));
            holder.itemView.setOnClickListener(BaseOrderProductClickListener.create(this, item));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        /**
         * Views are bound in the constructor, so a holder is ready to fill as soon as
         * onCreateViewHolder returns it.
         */
        class ItemHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.patient_header_image_view)
            SimpleDraweeView headerImageView;

            @BindView(R.id.name_text_view)
            TextView nameTextView;

            @BindView(R.id.time_tips_text_view)
            TextView timeTipsTextView;

            @BindView(R.id.content_text_view)
            TextView contentTextView;

            @BindView(R.id.time_text_view)
            TextView timeTextView;

            public ItemHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
