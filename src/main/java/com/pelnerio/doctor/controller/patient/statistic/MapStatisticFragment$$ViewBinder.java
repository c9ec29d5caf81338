/*
 * Binds the pull-to-refresh layout and the ChinaMapView of a MapStatisticFragment by resource id,
 * and returns an unbinder that clears both fields again.
 */
package com.pelnerio.doctor.controller.patient.statistic;

import butterknife.Unbinder;

import com.pelnerio.doctor.R;

public class MapStatisticFragment$$ViewBinder<T extends MapStatisticFragment> implements butterknife.internal.ViewBinder<T> {

  @Override
  public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    MapStatisticFragmentUnbinder<T> unbinder = createUnbinder(target);
    target.refreshLayout = finder.findRequiredView(finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'refreshLayout'"), R.id.swipe_refresh_layout, "field 'refreshLayout'");
    target.mChinaMapView = finder.findRequiredView(finder.findRequiredView(source, R.id.china_map_view, "field 'mChinaMapView'"), R.id.china_map_view, "field 'mChinaMapView'");
    return unbinder;
  }

  protected MapStatisticFragmentUnbinder<T> createUnbinder(T target) {
    return new MapStatisticFragmentUnbinder<>(target);
  }

  protected static class MapStatisticFragmentUnbinder<T extends MapStatisticFragment> implements Unbinder {
    private T target;

    protected MapStatisticFragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // A repeated unbind finds target null and throws IllegalStateException, so each unbinder
      // clears refreshLayout and mChinaMapView exactly once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.refreshLayout = null;
      target.mChinaMapView = null;
      target = null;
    }
  }
}
