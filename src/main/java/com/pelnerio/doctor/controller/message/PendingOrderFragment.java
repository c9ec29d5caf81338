/*
 * Shows the pending order list as one page of the order pager. It inflates its layout, binds its
 * three views and hands them to setupViews in BaseOrderFragment. That base class also gets an
 * OrderAdapter from createAdapter and learns from getOrderType that this list holds Pending
 * orders.
 */
package com.pelnerio.doctor.controller.message;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.adapter.BaseListAdapter;
import com.pelnerio.doctor.inject.component.FragmentInjector;
import com.pelnerio.doctor.restful.model.ProductApplyInfo;

public class PendingOrderFragment extends BaseOrderFragment {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.empty_view)
    View mEmptyView;

    public static PendingOrderFragment newInstance() {
        return new PendingOrderFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_pending_order, container, false);
    }

    @Override
    protected BaseListAdapter<ProductApplyInfo, ?> createAdapter() {
        return new OrderAdapter(getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding happens after super.onViewCreated and before setupViews, which needs the bound
        // views as its arguments.
        ButterKnife.bind(this, view);

        setupViews(mRefreshLayout, mRecyclerView, mEmptyView);
    }

    @Override
    protected void initComponent(FragmentInjector fragmentInjector) {
        // Injection goes through the component method made for this fragment type.
        fragmentInjector.injectPendingOrderFragment(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected OrderType getOrderType() {
        return OrderType.Pending;
    }
}
