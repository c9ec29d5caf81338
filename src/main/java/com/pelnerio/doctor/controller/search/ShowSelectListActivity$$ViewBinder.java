/*
 * Connects ShowSelectListActivity to its inflated layout. bind looks up each required view by id,
 * casts it to the type of the matching field and stores it on the target. It also wires debounced
 * click handlers on the search and sift rows to the activity's searchPatients and shifPatients
 * methods. The returned ViewUnbinder holds the target and the two clickable views, and its unbind
 * clears every bound field. bind must run after the layout is set, because every lookup is
 * required.
 */
package com.pelnerio.doctor.controller.search;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class ShowSelectListActivity$$ViewBinder<T extends com.pelnerio.doctor.controller.search.ShowSelectListActivity> implements ViewBinder<T> {

  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the clickable views can be recorded on it as they are
    // bound.
    ViewUnbinder<T> unbinder = createUnbinder(target);
    target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.refreshLayout = finder.castView((View) finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'refreshLayout'"), R.id.swipe_refresh_layout, "field 'refreshLayout'");
    View view;
    // A single lookup feeds both the field and the click listener, so the description names both
    // for the error a missing view would report.
    view = (View) finder.findRequiredView(source, R.id.search_layout, "field 'searchLayout' and method 'searchPatients'");
    target.searchLayout = finder.castView(view, R.id.search_layout, "field 'searchLayout'");
    unbinder.searchView = view;
    // The debouncing listener ignores taps that arrive before the previous click is handled, so a
    // double tap does not start searchPatients twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchPatients();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.shif_layout, "field 'shifLayout' and method 'shifPatients'");
    target.shifLayout = finder.castView(view, R.id.shif_layout, "field 'shifLayout'");
    unbinder.shifView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shifPatients();
      }
    });
    target.firstTwoView = finder.castView((View) finder.findRequiredView(source, R.id.first_two_view, "field 'firstTwoView'"), R.id.first_two_view, "field 'firstTwoView'");
    target.customRecycleView = finder.castView((View) finder.findRequiredView(source, R.id.custom_group_recycler_view, "field 'customRecycleView'"), R.id.custom_group_recycler_view, "field 'customRecycleView'");
    target.categoryView = finder.castView((View) finder.findRequiredView(source, R.id.category_view, "field 'categoryView'"), R.id.category_view, "field 'categoryView'");
    // The layout id and the field name differ here; the error text uses the field name, so a
    // missing view is reported as weakView.
    target.weakView = finder.castView((View) finder.findRequiredView(source, R.id.select_patient_category_send_view, "field 'weakView'"), R.id.select_patient_category_send_view, "field 'weakView'");
    target.weakRecycleView = finder.castView((View) finder.findRequiredView(source, R.id.select_weak_out_recycler_view, "field 'weakRecycleView'"), R.id.select_weak_out_recycler_view, "field 'weakRecycleView'");
    target.diseaseRecycleView = finder.castView((View) finder.findRequiredView(source, R.id.disease_group_recycler_view, "field 'diseaseRecycleView'"), R.id.disease_group_recycler_view, "field 'diseaseRecycleView'");
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder(target);
  }

  protected static class ViewUnbinder<T extends com.pelnerio.doctor.controller.search.ShowSelectListActivity> implements Unbinder {
    private T target;

    /**
     * References to the two views that received click listeners in bind.
     */
    View searchView;

    View shifView;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // unbind must be called at most once, because target is nulled at the end and a second call
      // would throw NullPointerException.
      target.toolbar = null;
      target.refreshLayout = null;
      target.searchLayout = null;
      target.shifLayout = null;
      target.firstTwoView = null;
      target.customRecycleView = null;
      target.categoryView = null;
      target.weakView = null;
      target.weakRecycleView = null;
      target.diseaseRecycleView = null;
      target = null;
    }
  }
}
