/*
 * Fills the list, toolbar and swipe-refresh fields of a FollowupResultActivity from the given
 * source and returns an Unbinder that later sets them back to null. bind creates the unbinder
 * first, then for each id looks up the required view, casts it to the field's type and assigns it.
 * The unbinder keeps a reference to the target until its single unbind call.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class FollowupResultActivity$$ViewBinder<T extends FollowupResultActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field description is passed so a failed lookup or cast can name the field it was
    // meant for.
    view = finder.findRequiredView(source, R.id.list_result_recycleview, "field 'listRecycler'");
    target.listRecycler = finder.castView(view, R.id.list_result_recycleview, "field 'listRecycler'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    return unbinder;
  }

  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<>(target);
  }

  protected static class ActivityUnbinder<T extends FollowupResultActivity> implements Unbinder {
    private T target;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // Unbind clears the target reference at the end, so a second call reaches this check and
      // throws instead of running again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.listRecycler = null;
      target.mToolbar = null;
      target.swipeRefreshLayout = null;
      target = null;
    }
  }
}
