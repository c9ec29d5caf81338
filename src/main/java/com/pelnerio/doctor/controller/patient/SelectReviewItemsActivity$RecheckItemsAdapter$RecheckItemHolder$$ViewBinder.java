/*
 * Attaches the four views of one review-item row to a RecheckItemHolder: the parent-name label,
 * the selectable layout, the item name text and the checkbox. Each id is looked up with
 * findRequiredView, so a row layout lacking any of them fails at bind time rather than later in
 * onBindViewHolder. The returned unbinder holds the target only to reject a repeated unbind.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class SelectReviewItemsActivity$RecheckItemsAdapter$RecheckItemHolder$$ViewBinder<T extends SelectReviewItemsActivity.RecheckItemsAdapter.RecheckItemHolder> implements ViewBinder<T> {

  protected RecheckItemHolderUnbinder<T> createUnbinder(T target) {
    return new RecheckItemHolderUnbinder<T>(target);
  }

  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    RecheckItemHolderUnbinder<T> unbinder = createUnbinder(target);
    // The adapter shows reviewItemName for a parent entry and selectLayout for any other entry,
    // switching their visibility in onBindViewHolder.
    target.reviewItemName = finder.castView((View) finder.findRequiredView(source, R.id.review_item_name, "field 'reviewItemName'"), R.id.review_item_name, "field 'reviewItemName'");
    target.selectLayout = finder.castView((View) finder.findRequiredView(source, R.id.select_layout, "field 'selectLayout'"), R.id.select_layout, "field 'selectLayout'");
    target.itemSelectName = finder.castView((View) finder.findRequiredView(source, R.id.item_name_text_view, "field 'itemSelectName'"), R.id.item_name_text_view, "field 'itemSelectName'");
    target.itemSelectCheckBox = finder.castView((View) finder.findRequiredView(source, R.id.review_item_check_box, "field 'itemSelectCheckBox'"), R.id.review_item_check_box, "field 'itemSelectCheckBox'");
    return unbinder;
  }

  protected static class RecheckItemHolderUnbinder<T extends SelectReviewItemsActivity.RecheckItemsAdapter.RecheckItemHolder> implements Unbinder {
    private T target;

    protected RecheckItemHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // The first call cleared target, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target = null;
    }
  }
}
