package com.pelnerio.doctor.controller.message;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.b_2;
import butterknife.a.c_2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.doctor.R;

/**
 * Binds one list row's views. The ids must exist in the nowaitreserwreviewremind layout that
 * createItemHolder inflates.
 */
public class NoWaitReservedReviewRemindFragment$OrderAdapter$ItemHolder$$ViewBinder<T extends NoWaitReservedReviewRemindFragment.OrderAdapter.ItemHolder>
  implements c_2<T>
{
  @Override
  public Unbinder a(final b_2 finder, T target, Object source)
  {
    Unbinder unbinder = createUnbinder(target);

    View view;
    // Each field takes two finder calls: the first finds the view in source, and the second is
    // given that view for the field's declared type.
    view = finder.a(source, R.id.patient_header_image_view, "field 'headerImageView'");
    target.headerImageView = finder.a(view, R.id.patient_header_image_view, "field 'headerImageView'");
    view = finder.a(source, R.id.name_text_view, "field 'nameTextView'");
    target.nameTextView = finder.a(view, R.id.name_text_view, "field 'nameTextView'");
    view = finder.a(source, R.id.content_text_view, "field 'contentTextView'");
    target.contentTextView = finder.a(view, R.id.content_text_view, "field 'contentTextView'");
    view = finder.a(source, R.id.patient_tosure_abnormalll, "field 'sureBtn'");
    target.sureBtn = finder.a(view, R.id.patient_tosure_abnormalll, "field 'sureBtn'");
    view = finder.a(source, R.id.patient_refuse_abnormal_btn, "field 'resfuseBtn'");
    target.resfuseBtn = finder.a(view, R.id.patient_refuse_abnormal_btn, "field 'resfuseBtn'");
    view = finder.a(source, R.id.patient_allReadySure_abnormal_Img, "field 'allReadySureImgV'");
    target.allReadySureImgV = finder.a(view, R.id.patient_allReadySure_abnormal_Img, "field 'allReadySureImgV'");
    return unbinder;
  }

  protected ItemHolderUnbinder<T> createUnbinder(T target)
  {
    return new ItemHolderUnbinder(target);
  }

  /**
   * Keeps the bound row holder as its target.
   */
  protected static class ItemHolderUnbinder<T extends NoWaitReservedReviewRemindFragment.OrderAdapter.ItemHolder>
          implements Unbinder
  {
    private T target;

    protected ItemHolderUnbinder(T target)
    {
      this.target = target;
    }
  }
}
