/*
 * Copies three views out of the fragment's inflated layout into its fields by id, and clears them
 * again on request. bind() looks up each view by id and casts it to the field's type. It returns
 * an unbinder that holds the fragment until unbind() nulls those same fields.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class MineMemberGroupListFragment$$ViewBinder<T extends MineMemberGroupListFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, but it is only returned once all three views are
    // found and cast.
    FragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is missing from the layout, and the quoted field name
    // labels that failure.
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.swipe_refresh, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.mEmptyView = finder.castView(view, R.id.empty_view, "field 'mEmptyView'");
    return unbinder;
  }

  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<T>(target);
  }

  protected static class FragmentUnbinder<T extends MineMemberGroupListFragment> implements Unbinder {
    private T target;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // A second unbind() call finds target already null and throws, so each binding can be
      // cleared only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.mRefreshLayout = null;
      target.mRecyclerView = null;
      target.mEmptyView = null;
      // Dropping the reference also lets the fragment be garbage-collected independently of this
      // unbinder.
      target = null;
    }
  }
}
