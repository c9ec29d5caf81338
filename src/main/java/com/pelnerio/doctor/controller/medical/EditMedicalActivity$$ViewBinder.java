package com.pelnerio.doctor.controller.medical;

import android.view.View;

import butterknife.Unbinder;
import butterknife.a.b_2;
import butterknife.a.c_2;

import com.pelnerio.doctor.R;

public class EditMedicalActivity$$ViewBinder<T extends EditMedicalActivity> implements c_2<T> {
  @Override
  public Unbinder a(final b_2 finder, final T target, Object source) {
    ActivityUnbinder unbinder = createUnbinder(target);
    View view;
    // Each pair of lines sets one field; the first line's result is passed into the second.
    view = finder.a(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.a(view, R.id.toolbar, "field 'toolbar'");
    view = finder.a(source, R.id.medical_date_textview, "field 'medicalDate'");
    target.medicalDate = finder.a(view, R.id.medical_date_textview, "field 'medicalDate'");
    view = finder.a(source, R.id.medical_type_textview, "field 'medicalType'");
    target.medicalType = finder.a(view, R.id.medical_type_textview, "field 'medicalType'");
    view = finder.a(source, R.id.medical_note_edittext, "field 'note'");
    target.note = finder.a(view, R.id.medical_note_edittext, "field 'note'");
    view = finder.a(source, R.id.medical_image_gridview, "field 'medicalImageGridView'");
    target.medicalImageGridView = finder.a(view, R.id.medical_image_gridview, "field 'medicalImageGridView'");
    view = finder.a(source, R.id.request_ocr_layout, "field 'ocrMarkLayout'");
    target.ocrMarkLayout = finder.a(view, R.id.request_ocr_layout, "field 'ocrMarkLayout'");
    view = finder.a(source, R.id.request_ocr_checkbox, "field 'ocrMark'");
    target.ocrMark = finder.a(view, R.id.request_ocr_checkbox, "field 'ocrMark'");
    view = finder.a(source, R.id.ocr_mark_textview, "field 'ocrMarkTip'");
    target.ocrMarkTip = finder.a(view, R.id.ocr_mark_textview, "field 'ocrMarkTip'");
    view = finder.a(source, R.id.permission_textview, "field 'permission'");
    target.permission = finder.a(view, R.id.permission_textview, "field 'permission'");
    return unbinder;
  }

  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  /**
   * Keeps a reference to the activity it was created for.
   */
  protected static class ActivityUnbinder<T extends EditMedicalActivity> implements Unbinder {
    private T target;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }
  }
}
