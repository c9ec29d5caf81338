/*
 * Puts the diagnosis list screen's toolbar, swipe-refresh layout and recycler view into the
 * activity's fields, and returns an unbinder that clears them again. bind looks up each view by id
 * in the source, casts it to the field's declared type and assigns it. The returned
 * ViewBinderUnbinder keeps the target so that unbind can later null exactly those three fields.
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

public class DiagnosisDetailListActivity$$ViewBinder<T extends DiagnosisDetailListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewBinderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted field description if the layout lacks this id, so a
    // renamed id shows up here at bind time.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.diagnosis_detail_recycler_view, "field 'diagnosisDetailListRecyclerView'");
    target.diagnosisDetailListRecyclerView = finder.castView(view, R.id.diagnosis_detail_recycler_view, "field 'diagnosisDetailListRecyclerView'");
    return unbinder;
  }

  protected ViewBinderUnbinder<T> createUnbinder(T target) {
    return new ViewBinderUnbinder(target);
  }

  protected static class ViewBinderUnbinder<T extends DiagnosisDetailListActivity> implements Unbinder {
    private T target;

    protected ViewBinderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // A second call finds target already null and throws, so each unbinder clears its bindings
      // at most once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.toolbar = null;
      target.refreshLayout = null;
      target.diagnosisDetailListRecyclerView = null;
      target = null;
    }
  }
}
