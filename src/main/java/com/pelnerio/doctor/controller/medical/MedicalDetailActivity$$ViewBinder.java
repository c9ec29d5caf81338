/*
 * Wires the views of the medical detail screen into the activity's fields and returns an unbinder
 * that clears them again. bind looks up each of seven views by resource id in source, casts it to
 * the field's type and assigns it. The description string names the field in the error raised when
 * a view is missing or has the wrong type. The unbinder keeps the target until unbind nulls all
 * seven fields and then drops its own reference.
 */
package com.pelnerio.doctor.controller.medical;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class MedicalDetailActivity$$ViewBinder<T extends MedicalDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup but returned only after all seven succeed, so a
    // failed lookup leaves the caller without one; it holds nothing but the target.
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.medical_date_textview, "field 'medicalDate'");
    target.medicalDate = finder.castView(view, R.id.medical_date_textview, "field 'medicalDate'");
    view = finder.findRequiredView(source, R.id.medical_type_textview, "field 'medicalType'");
    target.medicalType = finder.castView(view, R.id.medical_type_textview, "field 'medicalType'");
    view = finder.findRequiredView(source, R.id.medical_note_edittext, "field 'reMark'");
    target.reMark = finder.castView(view, R.id.medical_note_edittext, "field 'reMark'");
    view = finder.findRequiredView(source, R.id.ocr_mark_textview, "field 'ocrMark'");
    target.ocrMark = finder.castView(view, R.id.ocr_mark_textview, "field 'ocrMark'");
    view = finder.findRequiredView(source, R.id.medical_images_gridview, "field 'medicalImages'");
    target.medicalImages = finder.castView(view, R.id.medical_images_gridview, "field 'medicalImages'");
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'loadingProgressBar'");
    target.loadingProgressBar = finder.castView(view, R.id.progress_bar, "field 'loadingProgressBar'");
    return unbinder;
  }

  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends MedicalDetailActivity> implements Unbinder {
    private T target;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    public void unbind() {
      // The first unbind sets target to null, so a second call throws here instead of silently
      // clearing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.toolbar = null;
      target.medicalDate = null;
      target.medicalType = null;
      target.reMark = null;
      target.ocrMark = null;
      target.medicalImages = null;
      target.loadingProgressBar = null;
      target = null;
    }
  }
}
