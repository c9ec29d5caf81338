/*
 * Connects the five views that DiseasesDetailActivity reads to its fields, by resource id, when
 * ButterKnife.bind(this) runs in the activity's initViews. bind looks up each view in source,
 * casts it to the field's type and assigns it. The string passed with each lookup names the field
 * for ButterKnife's error message if the view is absent or of another type. The returned unbinder
 * keeps the activity and, in unbind, sets the same five fields back to null.
 */
package com.pelnerio.doctor.controller.followup.statistic;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class DiseasesDetailActivity$$ViewBinder<T extends DiseasesDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    DiseasesDetailActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.load_error_layout, "field 'loadErrorLayout'");
    // loadErrorLayout is declared as a plain View, so it is assigned without a cast.
    target.loadErrorLayout = view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyLayout'");
    target.emptyLayout = (LinearLayout) finder.castView(view, R.id.empty_view, "field 'emptyLayout'");
    return unbinder;
  }

  protected DiseasesDetailActivityUnbinder<T> createUnbinder(T target) {
    return new DiseasesDetailActivityUnbinder<T>(target);
  }

  protected static class DiseasesDetailActivityUnbinder<T extends DiseasesDetailActivity> implements Unbinder {
    private T target;

    protected DiseasesDetailActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      T target = this.target;
      target.mToolbar = null;
      target.mSwipeRefreshLayout = null;
      target.loadErrorLayout = null;
      target.recyclerView = null;
      target.emptyLayout = null;
      // Dropping the target leaves the unbinder with no reference to the activity afterwards.
      this.target = null;
    }
  }
}
