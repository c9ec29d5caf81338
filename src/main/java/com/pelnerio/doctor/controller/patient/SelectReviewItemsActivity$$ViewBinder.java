/*
 * Binds the three views of the review-item selection screen to the activity's fields by resource
 * id. It returns an Unbinder whose only job is to reject a second unbind. bind looks up each id in
 * the source, fails if the view is absent and casts it to the field's type. createUnbinder is the
 * hook a subclass can override to supply its own unbinder.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class SelectReviewItemsActivity$$ViewBinder<T extends SelectReviewItemsActivity> implements ViewBinder<T> {

  protected SelectReviewItemsUnbinder<T> createUnbinder(T target) {
    return new SelectReviewItemsUnbinder<T>(target);
  }

  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    SelectReviewItemsUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws if the id is absent from the source, and the description string
    // names the field in that error.
    target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.refreshLayout = finder.castView((View) finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'refreshLayout'"), R.id.swipe_refresh_layout, "field 'refreshLayout'");
    target.recheckItemList = finder.castView((View) finder.findRequiredView(source, R.id.recheck_item_recycler_view, "field 'recheckItemList'"), R.id.recheck_item_recycler_view, "field 'recheckItemList'");
    return unbinder;
  }

  protected static class SelectReviewItemsUnbinder<T extends SelectReviewItemsActivity> implements Unbinder {
    private T target;

    protected SelectReviewItemsUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // The first unbind sets target to null, so any later call lands here and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target = null;
    }
  }
}
