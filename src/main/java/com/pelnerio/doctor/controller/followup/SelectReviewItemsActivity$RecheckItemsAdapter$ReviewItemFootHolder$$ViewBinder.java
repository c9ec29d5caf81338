/*
 * Binds the single custom-item text field of the list's footer row onto its holder, requiring that
 * id to exist in the footer layout, and clears it again on unbind.
 */
package com.pelnerio.doctor.controller.followup;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.pelnerio.doctor.R;

public class SelectReviewItemsActivity$RecheckItemsAdapter$ReviewItemFootHolder$$ViewBinder<T extends SelectReviewItemsActivity.RecheckItemsAdapter.ReviewItemFootHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.custom_recheck_item_edit_text, "field 'customReviewItem'");
    target.customReviewItem = (EditText) finder.castView(view, R.id.custom_recheck_item_edit_text, "field 'customReviewItem'");
  }

  @Override public void unbind(T target) {
    target.customReviewItem = null;
  }
}
