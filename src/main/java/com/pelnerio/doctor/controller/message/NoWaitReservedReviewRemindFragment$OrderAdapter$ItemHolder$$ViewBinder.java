/*
 * Binds the six views of one reminder row (avatar, name, content text, two action buttons and a
 * status image) into an ItemHolder and returns an Unbinder for them. Every field goes through two
 * findRequiredView calls: the id is found under source, then searched again with that view as the
 * source, and the second result is stored. ItemHolderUnbinder holds the row holder until unbind
 * nulls all six fields and then its own reference, after which a further unbind throws
 * IllegalStateException.
 */
package com.pelnerio.doctor.controller.message;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.doctor.R;

public class NoWaitReservedReviewRemindFragment$OrderAdapter$ItemHolder$$ViewBinder<T extends NoWaitReservedReviewRemindFragment.OrderAdapter.ItemHolder>
  implements ViewBinder<T>
{
  /**
   * Each row holder gets its own unbinder, created before the lookups so it exists even though the
   * fields are filled afterwards.
   */
  @Override
  public Unbinder bind(final Finder finder, T target, Object source)
  {
    Unbinder unbinder = createUnbinder(target);

    View view;
    view = finder.findRequiredView(source, R.id.patient_header_image_view, "field 'headerImageView'");
    target.headerImageView = finder.findRequiredView(view, R.id.patient_header_image_view, "field 'headerImageView'");
    view = finder.findRequiredView(source, R.id.name_text_view, "field 'nameTextView'");
    target.nameTextView = finder.findRequiredView(view, R.id.name_text_view, "field 'nameTextView'");
    view = finder.findRequiredView(source, R.id.content_text_view, "field 'contentTextView'");
    target.contentTextView = finder.findRequiredView(view, R.id.content_text_view, "field 'contentTextView'");
    // The quoted text names the holder field, not the id, so an error for a missing button points
    // at sureBtn or resfuseBtn.
    view = finder.findRequiredView(source, R.id.patient_tosure_abnormalll, "field 'sureBtn'");
    target.sureBtn = finder.findRequiredView(view, R.id.patient_tosure_abnormalll, "field 'sureBtn'");
    view = finder.findRequiredView(source, R.id.patient_refuse_abnormal_btn, "field 'resfuseBtn'");
    target.resfuseBtn = finder.findRequiredView(view, R.id.patient_refuse_abnormal_btn, "field 'resfuseBtn'");
    view = finder.findRequiredView(source, R.id.patient_allReadySure_abnormal_Img, "field 'allReadySureImgV'");
    target.allReadySureImgV = finder.findRequiredView(view, R.id.patient_allReadySure_abnormal_Img, "field 'allReadySureImgV'");
    return unbinder;
  }

  /**
   * Protected and not final, so a subclass binder can return its own Unbinder for the same holder
   * type.
   */
  protected ItemHolderUnbinder<T> createUnbinder(T target)
  {
    return new ItemHolderUnbinder(target);
  }

  protected static class ItemHolderUnbinder<T extends NoWaitReservedReviewRemindFragment.OrderAdapter.ItemHolder>
          implements Unbinder
  {
    /**
     * Set once in the constructor; null means this holder's bindings were already cleared.
     */
    private T target;

    protected ItemHolderUnbinder(T target)
    {
      this.target = target;
    }

    @Override
    public void unbind() {
      // Rejects a second unbind of the same row instead of clearing fields that may now belong to
      // a fresh bind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.headerImageView = null;
      target.nameTextView = null;
      target.contentTextView = null;
      target.sureBtn = null;
      target.resfuseBtn = null;
      target.allReadySureImgV = null;

      // Releasing the holder here is what makes the null check above fail on any later call.
      this.target = null;
    }
  }
}
