/*
 * Connects the area fragment's three lists and three layouts to the views with matching ids inside
 * the source. bind looks up each id, which must be present, and casts the view to the field's
 * type; unbind sets all six fields back to null. The fragment's initView and setData work through
 * these fields, so they only work between bind and unbind.
 */
package com.pelnerio.doctor.controller.followup.statistic;

import android.view.View;

import butterknife.ButterKnife;

import com.pelnerio.doctor.R;

public class AreaSpreadFragment$$ViewBinder<T extends com.pelnerio.doctor.controller.followup.statistic.AreaSpreadFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The last argument names the field in the error raised when the id is not found.
    view = finder.findRequiredView(source, R.id.first_recycler_view, "field 'firstRecyclerView'");
    target.firstRecyclerView = finder.castView(view, R.id.first_recycler_view, "field 'firstRecyclerView'");
    view = finder.findRequiredView(source, R.id.second_recycler_view, "field 'secondRecyclerView'");
    target.secondRecyclerView = finder.castView(view, R.id.second_recycler_view, "field 'secondRecyclerView'");
    view = finder.findRequiredView(source, R.id.five_recycler_view, "field 'onlyFiveRecyclerView'");
    target.onlyFiveRecyclerView = finder.castView(view, R.id.five_recycler_view, "field 'onlyFiveRecyclerView'");
    view = finder.findRequiredView(source, R.id.five_layout, "field 'fiveLayout'");
    target.fiveLayout = finder.castView(view, R.id.five_layout, "field 'fiveLayout'");
    view = finder.findRequiredView(source, R.id.ten_layout, "field 'tenLayout'");
    target.tenLayout = finder.castView(view, R.id.ten_layout, "field 'tenLayout'");
    view = finder.findRequiredView(source, R.id.content_layout, "field 'contentLayout'");
    target.contentLayout = finder.castView(view, R.id.content_layout, "field 'contentLayout'");
  }

  /**
   * Clearing the fields lets the views be released while the fragment object itself lives on.
   */
  @Override public void unbind(T target) {
    target.firstRecyclerView = null;
    target.secondRecyclerView = null;
    target.onlyFiveRecyclerView = null;
    target.fiveLayout = null;
    target.tenLayout = null;
    target.contentLayout = null;
  }
}
