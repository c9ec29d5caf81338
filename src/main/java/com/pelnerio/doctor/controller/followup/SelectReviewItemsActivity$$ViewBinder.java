/*
 * Looks up the activity's toolbar, swipe-refresh layout and item list by resource id and assigns
 * them to its fields, failing through findRequiredView when a view is absent. unbind clears the
 * same three fields so the activity no longer holds the views.
 */
package com.pelnerio.doctor.controller.followup;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.pelnerio.doctor.R;

public class SelectReviewItemsActivity$$ViewBinder<T extends SelectReviewItemsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipe_refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.recheck_item_recycler_view, "field 'recheckItemList'");
    target.recheckItemList = (RecyclerView) finder.castView(view, R.id.recheck_item_recycler_view, "field 'recheckItemList'");
  }

  /**
   * Must null exactly the fields that bind sets, so a field added to bind needs a matching line
   * here.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.refreshLayout = null;
    target.recheckItemList = null;
  }
}
