/*
 * Shows overdue product applications in a list run by BaseOrderFragment, with a tip showing the
 * lost amount. onViewCreated binds the views, registers with EventBus and hands the refresh
 * layout, recycler view and empty view to setupViews. createAdapter and getOrderType tell the base
 * class which rows to build and which order type to list. The tip is updated from two sources, the
 * productApplyManager subscription started in onActivityCreated and ApplyStateEvent posts
 * delivered on the main thread, and both end in showLostAmount.
 */
package com.pelnerio.doctor.controller.message;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.adapter.BaseListAdapter;
import com.pelnerio.doctor.inject.component.FragmentInjector;
import com.pelnerio.doctor.repository.ProductApplyStatePresenter;
import com.pelnerio.doctor.repository.ResultCallback2;
import com.pelnerio.doctor.restful.model.ProductApplyInfo;
import com.pelnerio.doctor.restful.model.ProductApplyStateInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OverdueOrderFragment extends BaseOrderFragment {
  /**
   * Builds a new, empty fragment.
   */
  public static OverdueOrderFragment newInstance() {
    return new OverdueOrderFragment();
  }

  @BindView(R.id.tips_text_view)
  TextView mTipsTextView;
  @BindView(R.id.refresh_layout)
  SwipeRefreshLayout mRefreshLayout;
  @BindView(R.id.recycler_view)
  RecyclerView mRecyclerView;

  @BindView(R.id.empty_view)
  View mEmptyView;
  ProductApplyStatePresenter productApplyManager;

  public OverdueOrderFragment() {
  }

  /**
   * A null info counts as 0. Exactly 0 hides the tip, and any other value shows it; for example
   * 12.5 is written as "12.5" into overdue_order_tips.
   */
  private void showLostAmount(ProductApplyStateInfo info) {
    double lostAmount = info != null ? info.getLostAmount() : 0;

    if (lostAmount == 0) {
      mTipsTextView.setVisibility(View.GONE);
    } else {
      mTipsTextView.setVisibility(View.VISIBLE);
      mTipsTextView.setText(getString(R.string.overdue_order_tips, String.valueOf(lostAmount)));
    }
  }
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_overdue_order, container, false);
  }

  @Override
  protected BaseListAdapter<ProductApplyInfo, ?> createAdapter() {
    return new OrderAdapter(getContext());
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ButterKnife.bind(this, view);
    // This registration pairs with the unregister in onDestroyView(). Registering the same instance twice
    // without unregistering makes EventBus throw.
    EventBus.getDefault().register(this);
    // Called after binding, because it receives the bound views.
    setupViews(mRefreshLayout, mRecyclerView, mEmptyView);
  }

  @Override
  protected void initComponent(FragmentInjector injector) {
    injector.injectOverdueOrderFragment(this);
  }

  @Override
  protected OrderType getOrderType() {
    return OrderType.Overdue;
  }

  /**
   * onActivityCreated follows onViewCreated, so the tip view is already bound when this
   * subscription starts.
   */
  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Only onSuccess acts; completion and failure leave the tip as it is.
    productApplyManager.subscribeApplyState(new ResultCallback2<ProductApplyStateInfo>() {
      @Override
      public void onCompleted() {

      }

      @Override
      public void onSuccess(ProductApplyStateInfo data) {
        showLostAmount(data);
      }

      @Override
      public void onFailure(String message) {

      }
    });
  }

  @Override
  public void onDestroyView() {
    // Unregisters before super.onDestroyView(), so later posts no longer reach this fragment.
    EventBus.getDefault().unregister(this);
    super.onDestroyView();
  }

  /**
   * MAIN mode delivers the event on the UI thread, so the tip can be updated even when the event
   * is posted from a background thread.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onProductApplyStateChangedEvent(ProductApplyStatePresenter.ApplyStateEvent event) {
    showLostAmount(event.getApplyState());
  }
}
