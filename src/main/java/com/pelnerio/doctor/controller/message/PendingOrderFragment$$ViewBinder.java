/*
 * Binds the refresh layout, recycler view and empty view of PendingOrderFragment by id, and clears
 * them again on unbind. bind returns a ViewUnbinder that holds the fragment. unbind nulls the
 * three fields and then the target, so a second call throws IllegalStateException.
 */
package com.pelnerio.doctor.controller.message;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class PendingOrderFragment$$ViewBinder<T extends PendingOrderFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    // The empty view is stored without a cast because the field is a plain View.
    target.mEmptyView = view;
    return unbinder;
  }

  /**
   * Override point for a subclass that needs its own unbinder.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends PendingOrderFragment> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.mRefreshLayout = null;
      target.mRecyclerView = null;
      target.mEmptyView = null;

      this.target = null;
    }
  }
}
