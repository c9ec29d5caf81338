/*
 * Binds the refresh layout, the list and the toolbar of AddToCustomGroupActivity, and routes
 * clicks on the create-group view to onCreateGroupClick. The returned unbinder keeps that clicked
 * view so unbind can detach its listener before nulling the activity's fields. Calling unbind a
 * second time throws.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class AddToCustomGroupActivity$$ViewBinder<T extends AddToCustomGroupActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    target.mSwipeRefreshLayout = finder.castView((View)finder.findRequiredView(source, R.id.custom_swipe_refresh_layout, "field 'mSwipeRefreshLayout'"), R.id.custom_swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
    target.mListView = finder.castView((View)finder.findRequiredView(source, R.id.list_view, "field 'mListView'"), R.id.list_view, "field 'mListView'");
    target.toolbar = finder.castView((View)finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    // The create-group view is stored on the unbinder rather than on the activity, which has no
    // field for it. The unbinder needs it only to remove the click listener later.
    unbinder.activityView = (View)finder.findRequiredView(source, R.id.create_group_view, "method 'onCreateGroupClick'");
    // ButterKnife's debouncing listener collapses rapid repeated taps, so a quick double tap calls
    // onCreateGroupClick once.
    unbinder.activityView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCreateGroupClick(v);
      }
    });
    return unbinder;
  }

  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<>(target);
  }

  protected static class ActivityUnbinder<T extends AddToCustomGroupActivity> implements Unbinder {
    View activityView;

    private T target;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The listener is cleared first, so the view no longer holds the target through the
      // anonymous listener once the target is released.
      activityView.setOnClickListener(null);
      activityView = null;
      target.mSwipeRefreshLayout = null;
      target.mListView = null;
      target.toolbar = null;
      target = null;
    }
  }
}
