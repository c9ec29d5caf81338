/*
 * Binds the treatment list screen's toolbar, swipe-refresh layout and recycler view onto
 * CurrentTreatmentListActivity fields, and returns an unbinder that clears them. The activity's
 * initViews calls ButterKnife.bind(this), which finds this binder by class name. That call must
 * come before any of the three fields is read.
 */
package com.pelnerio.doctor.controller.patient;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

/**
 * Fills toolbar, refreshLayout and treatmentListRecyclerView from views with the matching ids.
 * Each lookup goes through finder.findRequiredView twice: first against source, then with the cast type. The
 * field name string is passed along with each id.
 */
public class CurrentTreatmentListActivity$$ViewBinder<T extends CurrentTreatmentListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before the lookups, so it holds the target even while the fields are
    // still being filled.
    ButterKnifeActivityUnbinder<T> unbinder = createUnbinder(target);
    // The view from findRequiredView is passed to castView with the same id and description, which
    // performs the cast to Toolbar.
    target.toolbar = ((Toolbar) finder.castView(
        (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"),
        R.id.toolbar, "field 'toolbar'"));
    target.refreshLayout = ((SwipeRefreshLayout) finder.castView(
        (View) finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'refreshLayout'"),
        R.id.swipe_refresh_layout, "field 'refreshLayout'"));
    target.treatmentListRecyclerView = ((RecyclerView) finder.castView(
        (View) finder.findRequiredView(source, R.id.treatment_list_recycler_view, "field 'treatmentListRecyclerView'"),
        R.id.treatment_list_recycler_view, "field 'treatmentListRecyclerView'"));
    return unbinder;
  }

  protected ButterKnifeActivityUnbinder<T> createUnbinder(T target) {
    return new ButterKnifeActivityUnbinder<T>(target);
  }

  protected static class ButterKnifeActivityUnbinder<T extends CurrentTreatmentListActivity> implements Unbinder {
    private T target;

    protected ButterKnifeActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // The first call sets target to null at its end, so a repeated call throws instead of
      // silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.toolbar = null;
      target.refreshLayout = null;
      target.treatmentListRecyclerView = null;
      // Dropping the target lets this unbinder stop holding the activity once its views are
      // released.
      target = null;
    }
  }
}
