/*
 * Fills the seven view fields of a ReviewItemFootHolder from its item view and returns an unbinder
 * that nulls them. Each id is looked up with findRequiredView and then typed with castView, so a
 * missing or mistyped view stops the binding with an error that names the field. Every id here
 * ends in 2, matching the select_linkman_type_item2 row that the adapter inflates for view type 1.
 * The unbinder keeps the holder until one unbind call clears all seven fields and drops the
 * reference.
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

public class SelectLinkManActivity$RecheckItemsAdapter$ReviewItemFootHolder$$ViewBinder<T extends SelectLinkManActivity.RecheckItemsAdapter.ReviewItemFootHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ReviewItemFootHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The field names are the same as in RecheckItemHolder for the views both rows share, but the
    // ids are different, so the two binders are not interchangeable.
    view = finder.findRequiredView(source, R.id.review_item_name2, "field 'reviewItemName'");
    target.reviewItemName = finder.<TextView>castView(view, R.id.review_item_name2, "field 'reviewItemName'");
    view = finder.findRequiredView(source, R.id.header_image_view2, "field 'headerImageView'");
    target.headerImageView = finder.<SimpleDraweeView>castView(view, R.id.header_image_view2, "field 'headerImageView'");
    view = finder.findRequiredView(source, R.id.select_layout2, "field 'selectLayout'");
    target.selectLayout = finder.<RelativeLayout>castView(view, R.id.select_layout2, "field 'selectLayout'");
    view = finder.findRequiredView(source, R.id.doctor_name_text_view2, "field 'doctorName'");
    target.doctorName = finder.<TextView>castView(view, R.id.doctor_name_text_view2, "field 'doctorName'");
    // The hospital view is stored in the field spelled hosiptalName. Renaming that field in the
    // holder means changing this string and the assignment together.
    view = finder.findRequiredView(source, R.id.hospital_text_view2, "field 'hosiptalName'");
    target.hosiptalName = finder.<TextView>castView(view, R.id.hospital_text_view2, "field 'hosiptalName'");
    view = finder.findRequiredView(source, R.id.ks_text_view2, "field 'ksName'");
    target.ksName = finder.<TextView>castView(view, R.id.ks_text_view2, "field 'ksName'");
    view = finder.findRequiredView(source, R.id.review_item_check_box2, "field 'itemSelectCheckBox'");
    target.itemSelectCheckBox = finder.<CheckBox>castView(view, R.id.review_item_check_box2, "field 'itemSelectCheckBox'");
    return unbinder;
  }

  /**
   * Because this is protected, a subclass binder can override it to return a different unbinder
   * for the same holder.
   */
  protected ReviewItemFootHolderUnbinder<T> createUnbinder(T target) {
    return new ReviewItemFootHolderUnbinder<T>(target);
  }

  protected static class ReviewItemFootHolderUnbinder<T extends SelectLinkManActivity.RecheckItemsAdapter.ReviewItemFootHolder> implements Unbinder {
    private T target;

    protected ReviewItemFootHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // The target is nulled at the end of the first unbind, so a second unbind throws here
      // instead of clearing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.reviewItemName = null;
      target.headerImageView = null;
      target.selectLayout = null;
      target.doctorName = null;
      target.hosiptalName = null;
      target.ksName = null;
      target.itemSelectCheckBox = null;

      // After this, the unbinder holds no reference to the holder or its views.
      this.target = null;
    }
  }
}
