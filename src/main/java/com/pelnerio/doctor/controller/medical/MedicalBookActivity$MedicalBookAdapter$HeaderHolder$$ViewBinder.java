/*
 * Binds the three text views of the medical-book header row onto a HeaderHolder and returns an
 * unbinder that later sets them to null. Each lookup uses findRequiredView, so a header layout
 * missing one of the ids fails during bind instead of leaving a null field. HeaderHolder's
 * constructor triggers this through ButterKnife.bind.
 */
package com.pelnerio.doctor.controller.medical;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelnerio.doctor.R;

public class MedicalBookActivity$MedicalBookAdapter$HeaderHolder$$ViewBinder<T extends com.pelnerio.doctor.controller.medical.MedicalBookActivity.MedicalBookAdapter.HeaderHolder> implements butterknife.internal.ViewBinder<T> {
  @Override 
  public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    HeaderHolderUnbinder<T> unbinder = createUnbinder(target);
    target.patientInfo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.patient_info_textview, "field 'patientInfo'"), R.id.patient_info_textview, "field 'patientInfo'");
    target.diagnosis = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.diagnosis_textview, "field 'diagnosis'"), R.id.diagnosis_textview, "field 'diagnosis'");
    target.date = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.diagnosis_date_textview, "field 'date'"), R.id.diagnosis_date_textview, "field 'date'");
    return unbinder;
  }

  protected HeaderHolderUnbinder<T> createUnbinder(T target) {
    return new HeaderHolderUnbinder<>(target);
  }

  protected static class HeaderHolderUnbinder<T extends com.pelnerio.doctor.controller.medical.MedicalBookActivity.MedicalBookAdapter.HeaderHolder> implements Unbinder {
    private T target;

    protected HeaderHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // Copies the target to a local, clears the three view fields, then drops its own reference
      // so the holder and its views can be collected.
      T target = this.target;
      target.patientInfo = null;
      target.diagnosis = null;
      target.date = null;
      this.target = null;
    }
  }
}
