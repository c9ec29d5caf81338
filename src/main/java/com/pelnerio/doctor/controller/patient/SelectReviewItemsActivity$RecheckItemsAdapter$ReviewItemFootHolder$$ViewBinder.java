/*
 * Binds the single EditText of the footer row, where the user types a custom review item, to a
 * ReviewItemFootHolder field. The lookup is required, so binding a layout without that id throws.
 * The unbinder keeps only the target, so that a second unbind is rejected.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class SelectReviewItemsActivity$RecheckItemsAdapter$ReviewItemFootHolder$$ViewBinder<T extends SelectReviewItemsActivity.RecheckItemsAdapter.ReviewItemFootHolder> implements ViewBinder<T> {

  protected ReviewItemFootHolderUnbinder<T> createUnbinder(T target) {
    return new ReviewItemFootHolderUnbinder<T>(target);
  }

  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    ReviewItemFootHolderUnbinder<T> unbinder = createUnbinder(target);
    target.customReviewItem = finder.castView((View) finder.findRequiredView(source, R.id.custom_recheck_item_edit_text, "field 'customReviewItem'"), R.id.custom_recheck_item_edit_text, "field 'customReviewItem'");
    return unbinder;
  }

  protected static class ReviewItemFootHolderUnbinder<T extends SelectReviewItemsActivity.RecheckItemsAdapter.ReviewItemFootHolder> implements Unbinder {
    private T target;

    protected ReviewItemFootHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // The first unbind nulls target, so any later call hits this check and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target = null;
    }
  }
}
