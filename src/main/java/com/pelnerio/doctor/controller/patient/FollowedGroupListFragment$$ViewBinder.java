/*
 * Fills the three view fields of a FollowedGroupListFragment from the source view by resource id
 * and returns an unbinder that clears them again. The unbinder keeps the fragment until unbind
 * runs. bind must therefore run after the layout exists, and unbind once the views are no longer
 * used.
 */
package com.pelnerio.doctor.controller.patient;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.ui.widget.EmptyView;

// Generated code from Butter Knife. Do not modify!
public class FollowedGroupListFragment$$ViewBinder<T extends com.pelnerio.doctor.controller.patient.FollowedGroupListFragment> implements ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView. Its description string names the field in the error
   * raised when the id is absent. The view found in source is looked up again by the same id and
   * then cast to the field's type.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    FragmentUnbinder<T> unbinder = createUnbinder(target);
    target.mRefreshLayout = (SwipeRefreshLayout) finder.findRequiredView((View) finder.findRequiredView(source, R.id.swipe_refresh, "field 'mRefreshLayout'"), R.id.swipe_refresh, "field 'mRefreshLayout'");
    target.mRecyclerView = (RecyclerView) finder.findRequiredView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    target.mEmptyView = (EmptyView) finder.findRequiredView((View) finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'"), R.id.empty_view, "field 'mEmptyView'");
    return unbinder;
  }

  /**
   * Being protected, this can be overridden by a subclass of this binder to return a different
   * FragmentUnbinder.
   */
  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<>(target);
  }

  /**
   * Simple Unbinder that nulls out the target views
   */
  protected static class FragmentUnbinder<T extends FollowedGroupListFragment> implements Unbinder {
    private T target;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    /**
     * Clears the three view fields and then its own target reference; after one call target is
     * null, so it is meant to run once.
     */
    @Override
    public void unbind() {
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mEmptyView = null;
        target = null;
    }
  }
}
