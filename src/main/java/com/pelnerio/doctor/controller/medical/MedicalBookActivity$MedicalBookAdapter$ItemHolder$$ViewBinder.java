/*
 * Fills an ItemHolder with the nine views of one medical-record row. bind resolves each id with
 * findRequiredView, checks its type with castView and assigns the matching field, and unbind
 * reverses this by setting the same nine fields to null. No listeners are attached here. The
 * adapter sets the click handlers on medicalDetailInfo and delete each time a row is bound, so
 * unbind only has to release view references.
 */
package com.pelnerio.doctor.controller.medical;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelnerio.doctor.R;

public class MedicalBookActivity$MedicalBookAdapter$ItemHolder$$ViewBinder<T extends com.pelnerio.doctor.controller.medical.MedicalBookActivity.MedicalBookAdapter.ItemHolder> implements butterknife.internal.ViewBinder<T> {
  @Override 
  public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    ItemHolderUnbinder<T> unbinder = createUnbinder(target);
    // The string argument names the field in the exception message when the id is missing or the
    // view has another type. For example, a layout whose medical_detail_layout is not a
    // LinearLayout fails here.
    target.medicalDetailInfo = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.medical_detail_layout, "field 'medicalDetailInfo'"), R.id.medical_detail_layout, "field 'medicalDetailInfo'");
    target.medicalType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.medical_type_textview, "field 'medicalType'"), R.id.medical_type_textview, "field 'medicalType'");
    target.ocrMark = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ocr_mark_textview, "field 'ocrMark'"), R.id.ocr_mark_textview, "field 'ocrMark'");
    target.medicalDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.medical_data_textview, "field 'medicalDate'"), R.id.medical_data_textview, "field 'medicalDate'");
    target.medicalResult = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.medical_result_textview, "field 'medicalResult'"), R.id.medical_result_textview, "field 'medicalResult'");
    target.imageCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.image_count_textview, "field 'imageCount'"), R.id.image_count_textview, "field 'imageCount'");
    // images is the nested horizontal list. The holder constructor sets its layout manager right
    // after this binding, so the field must already be non-null by then.
    target.images = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.images_layout, "field 'images'"), R.id.images_layout, "field 'images'");
    target.adder = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.add_by_who_textview, "field 'adder'"), R.id.add_by_who_textview, "field 'adder'");
    target.delete = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.delete_imageview, "field 'delete'"), R.id.delete_imageview, "field 'delete'");
    return unbinder;
  }

  protected ItemHolderUnbinder<T> createUnbinder(T target) {
    return new ItemHolderUnbinder<>(target);
  }

  protected static class ItemHolderUnbinder<T extends com.pelnerio.doctor.controller.medical.MedicalBookActivity.MedicalBookAdapter.ItemHolder> implements Unbinder {
    private T target;

    protected ItemHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // This list must mirror bind exactly. A field assigned there but not cleared here would keep
      // its view reachable after unbind.
      T target = this.target;
      target.medicalDetailInfo = null;
      target.medicalType = null;
      target.ocrMark = null;
      target.medicalDate = null;
      target.medicalResult = null;
      target.imageCount = null;
      target.images = null;
      target.adder = null;
      target.delete = null;
      this.target = null;
    }
  }
}
