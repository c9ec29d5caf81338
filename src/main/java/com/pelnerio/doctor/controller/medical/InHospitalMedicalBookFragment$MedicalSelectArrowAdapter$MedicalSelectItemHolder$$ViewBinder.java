/*
 * Binds the three views of a detail row holder (name text, detail text, arrow image) from the row
 * layout by id and returns an unbinder that clears them again. bind casts each found view to its
 * field type, and the unbinder keeps the holder only until unbind.
 */
package com.pelnerio.doctor.controller.medical;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class InHospitalMedicalBookFragment$MedicalSelectArrowAdapter$MedicalSelectItemHolder$$ViewBinder<T extends InHospitalMedicalBookFragment.MedicalSelectArrowAdapter.MedicalSelectItemHolder> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Built before the lookups through an overridable factory method.
    SelectItemHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.item_in_hospitai_medical_name, "field 'nameText'");
    target.nameText = finder.castView(view, R.id.item_in_hospitai_medical_name, "field 'nameText'");
    view = finder.findRequiredView(source, R.id.consulation_text, "field 'detailText'");
    target.detailText = finder.castView(view, R.id.consulation_text, "field 'detailText'");
    view = finder.findRequiredView(source, R.id.right_image_view, "field 'rightArrow'");
    // rightArrow is shown or hidden per item by the detail adapter.
    target.rightArrow = finder.castView(view, R.id.right_image_view, "field 'rightArrow'");
    return unbinder;
  }

  protected SelectItemHolderUnbinder<T> createUnbinder(T target) {
    return new SelectItemHolderUnbinder<T>(target);
  }

  protected static class SelectItemHolderUnbinder<T extends InHospitalMedicalBookFragment.MedicalSelectArrowAdapter.MedicalSelectItemHolder> implements Unbinder {
    private T target;

    protected SelectItemHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Resets exactly the three fields bind filled, then drops the holder reference.
      target.nameText = null;
      target.detailText = null;
      target.rightArrow = null;
      this.target = null;
    }
  }
}
