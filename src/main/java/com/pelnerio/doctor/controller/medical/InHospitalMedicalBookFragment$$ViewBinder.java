/*
 * Finds each view the fragment needs in its inflated layout by resource id, casts it to the
 * field's declared type where needed and stores it on the fragment. It then returns an unbinder
 * that later nulls those same fields. The unbinder is built first and keeps the fragment until
 * unbind runs, so bind and unbind must cover the same set of fields.
 */
package com.pelnerio.doctor.controller.medical;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class InHospitalMedicalBookFragment$$ViewBinder<T extends InHospitalMedicalBookFragment> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created through an overridable method so a subclass binder can return its own unbinder type.
    FragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.medical_recyclerview, "field 'medicalList'");
    target.medicalList = finder.castView(view, R.id.medical_recyclerview, "field 'medicalList'");
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.in_hosital_medical_book__none_pic, "field 'none_pic'");
    target.none_pic = finder.castView(view, R.id.in_hosital_medical_book__none_pic, "field 'none_pic'");
    view = finder.findRequiredView(source, R.id.patient_in_hospital_remind_message, "field 'remindMessageT'");
    target.remindMessageT = finder.castView(view, R.id.patient_in_hospital_remind_message, "field 'remindMessageT'");
    view = finder.findRequiredView(source, R.id.in_hosital_medical_book__none_b1, "field 'medicalb1'");
    // These two fields are plain View, so the found view is stored without a cast.
    target.medicalb1 = view;
    view = finder.findRequiredView(source, R.id.in_hosital_medical_book__none_b2, "field 'medicalb2'");
    target.medicalb2 = view;
    return unbinder;
  }

  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<T>(target);
  }

  protected static class FragmentUnbinder<T extends InHospitalMedicalBookFragment> implements Unbinder {
    private T target;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      T target = this.target;
      target.medicalList = null;
      target.progressBar = null;
      target.none_pic = null;
      target.remindMessageT = null;
      target.medicalb1 = null;
      target.medicalb2 = null;
      // Releasing the target means a retained unbinder no longer keeps the fragment reachable.
      this.target = null;
    }
  }
}
