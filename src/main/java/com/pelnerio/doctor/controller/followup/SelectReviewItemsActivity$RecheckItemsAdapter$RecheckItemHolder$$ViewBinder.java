/*
 * Binds the four views of one list row onto the row holder by resource id: a header title, a
 * selectable layout, its name text and its check box. Each lookup is required, so the row layout
 * must contain all four ids whether the row is shown as a header or as a choice. unbind clears
 * them again.
 */
package com.pelnerio.doctor.controller.followup;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelnerio.doctor.R;

public class SelectReviewItemsActivity$RecheckItemsAdapter$RecheckItemHolder$$ViewBinder<T extends SelectReviewItemsActivity.RecheckItemsAdapter.RecheckItemHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.review_item_name, "field 'reviewItemName'");
    target.reviewItemName = (TextView) finder.castView(view, R.id.review_item_name, "field 'reviewItemName'");
    view = finder.findRequiredView(source, R.id.select_layout, "field 'selectLayout'");
    target.selectLayout = (LinearLayout) finder.castView(view, R.id.select_layout, "field 'selectLayout'");
    view = finder.findRequiredView(source, R.id.item_name_text_view, "field 'itemSelectName'");
    target.itemSelectName = (TextView) finder.castView(view, R.id.item_name_text_view, "field 'itemSelectName'");
    view = finder.findRequiredView(source, R.id.review_item_check_box, "field 'itemSelectCheckBox'");
    target.itemSelectCheckBox = (CheckBox) finder.castView(view, R.id.review_item_check_box, "field 'itemSelectCheckBox'");
  }

  /**
   * Releases exactly the four views set in bind.
   */
  @Override public void unbind(T target) {
    target.reviewItemName = null;
    target.selectLayout = null;
    target.itemSelectName = null;
    target.itemSelectCheckBox = null;
  }
}
