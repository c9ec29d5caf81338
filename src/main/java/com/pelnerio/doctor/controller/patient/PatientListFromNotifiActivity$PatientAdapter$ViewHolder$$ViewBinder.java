/*
 * Does the same binding job for one row holder of the patient list, filling the photo, name,
 * detail text and exception-icon fields from the row's view. bind returns an unbinder that keeps
 * the holder. That unbinder's unbind sets the same four fields to null and then forgets the
 * holder, so a second unbind throws IllegalStateException.
 */
package com.pelnerio.doctor.controller.patient;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class PatientListFromNotifiActivity$PatientAdapter$ViewHolder$$ViewBinder<T extends PatientListFromNotifiActivity.PatientAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ViewHolderUnbinder<T> unbinder = createUnbinder(target);
    target.image_photo = finder.castView(finder.findRequiredView(source, R.id.image_photo, "field 'image_photo'"), R.id.image_photo, "field 'image_photo'");
    target.patient_name_textview = finder.castView(finder.findRequiredView(source, R.id.patient_name_textview, "field 'patient_name_textview'"), R.id.patient_name_textview, "field 'patient_name_textview'");
    target.patient_examine_detail_text_view = finder.castView(finder.findRequiredView(source, R.id.patient_examine_detail_text_view, "field 'patient_examine_detail_text_view'"), R.id.patient_examine_detail_text_view, "field 'patient_examine_detail_text_view'");
    // This field is filled from the id patientlisttotifiexception_img, whose name differs from the
    // field's name. Renaming either one needs the matching change in this line, in the unbinder
    // and in the @BindView annotation on the holder.
    target.patient_exception_img_view = finder.castView(finder.findRequiredView(source, R.id.patientlisttotifiexception_img, "field 'patient_exception_img_view'"), R.id.patientlisttotifiexception_img, "field 'patient_exception_img_view'");
    return unbinder;
  }

  protected ViewHolderUnbinder<T> createUnbinder(T target) {
    return new ViewHolderUnbinder<>(target);
  }

  protected static class ViewHolderUnbinder<T extends PatientListFromNotifiActivity.PatientAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected ViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.image_photo = null;
      target.patient_name_textview = null;
      target.patient_examine_detail_text_view = null;
      target.patient_exception_img_view = null;
      // Clearing the target last makes the null check above reject any later unbind call.
      target = null;
    }
  }
}
