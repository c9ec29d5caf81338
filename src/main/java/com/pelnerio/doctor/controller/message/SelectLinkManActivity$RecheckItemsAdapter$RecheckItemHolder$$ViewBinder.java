/*
 * Fills the five view fields of a RecheckItemHolder from its item view and returns an unbinder
 * that nulls them. Each id goes through findRequiredView, which fails when the view is absent, and
 * then through castView to the field's widget type. The unbinder keeps the holder until its single
 * allowed unbind call and then drops it. The ids used here are the ones without the 2 suffix,
 * which belong to the row layout the adapter inflates for view type 2.
 */
package com.pelnerio.doctor.controller.message;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.doctor.R;

public class SelectLinkManActivity$RecheckItemsAdapter$RecheckItemHolder$$ViewBinder<T extends SelectLinkManActivity.RecheckItemsAdapter.RecheckItemHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    RecheckItemHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted text names the target field and appears in the error raised when this id is
    // missing from the inflated row or its view is not a TextView.
    view = finder.findRequiredView(source, R.id.review_item_name, "field 'reviewItemName'");
    target.reviewItemName = finder.<TextView>castView(view, R.id.review_item_name, "field 'reviewItemName'");
    view = finder.findRequiredView(source, R.id.patient_header_image_view, "field 'headerImageView'");
    target.headerImageView = finder.<SimpleDraweeView>castView(view, R.id.patient_header_image_view, "field 'headerImageView'");
    view = finder.findRequiredView(source, R.id.select_layout, "field 'selectLayout'");
    target.selectLayout = finder.<RelativeLayout>castView(view, R.id.select_layout, "field 'selectLayout'");
    view = finder.findRequiredView(source, R.id.item_name_text_view, "field 'itemSelectName'");
    target.itemSelectName = finder.<TextView>castView(view, R.id.item_name_text_view, "field 'itemSelectName'");
    view = finder.findRequiredView(source, R.id.review_item_check_box, "field 'itemSelectCheckBox'");
    target.itemSelectCheckBox = finder.<CheckBox>castView(view, R.id.review_item_check_box, "field 'itemSelectCheckBox'");
    return unbinder;
  }

  /**
   * Because this is protected, a subclass binder can supply its own unbinder subclass for the same
   * holder type.
   */
  protected RecheckItemHolderUnbinder<T> createUnbinder(T target) {
    return new RecheckItemHolderUnbinder<T>(target);
  }

  protected static class RecheckItemHolderUnbinder<T extends SelectLinkManActivity.RecheckItemsAdapter.RecheckItemHolder> implements Unbinder {
    private T target;

    protected RecheckItemHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // A repeated unbind throws, because the first call cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.reviewItemName = null;
      target.headerImageView = null;
      target.selectLayout = null;
      target.itemSelectName = null;
      target.itemSelectCheckBox = null;

      // Dropping the holder reference makes the guard above fail on any later call.
      this.target = null;
    }
  }
}
