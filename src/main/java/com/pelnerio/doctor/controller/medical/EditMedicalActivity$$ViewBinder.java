/*
 * Binds the nine view fields of an EditMedicalActivity to views found by id in the given source,
 * and returns an unbinder that later clears the same fields. bind looks up each required view,
 * casts it to the field's declared type and assigns it, passing the field name so a failed lookup
 * can report which field it was for. The unbinder comes from the overridable createUnbinder and
 * keeps the target until unbind nulls every bound field and drops its own reference.
 */
package com.pelnerio.doctor.controller.medical;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class EditMedicalActivity$$ViewBinder<T extends EditMedicalActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made before any lookup, and through a protected factory, so a binder for a
    // subclass activity can return its own unbinder type.
    ActivityUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // castView returns the type the target field expects, so the toolbar and the later text views,
    // edit text, grid, layout and checkbox need no explicit casts.
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.medical_date_textview, "field 'medicalDate'");
    target.medicalDate = finder.castView(view, R.id.medical_date_textview, "field 'medicalDate'");
    view = finder.findRequiredView(source, R.id.medical_type_textview, "field 'medicalType'");
    target.medicalType = finder.castView(view, R.id.medical_type_textview, "field 'medicalType'");
    view = finder.findRequiredView(source, R.id.medical_note_edittext, "field 'note'");
    target.note = finder.castView(view, R.id.medical_note_edittext, "field 'note'");
    view = finder.findRequiredView(source, R.id.medical_image_gridview, "field 'medicalImageGridView'");
    target.medicalImageGridView = finder.castView(view, R.id.medical_image_gridview, "field 'medicalImageGridView'");
    view = finder.findRequiredView(source, R.id.request_ocr_layout, "field 'ocrMarkLayout'");
    target.ocrMarkLayout = finder.castView(view, R.id.request_ocr_layout, "field 'ocrMarkLayout'");
    view = finder.findRequiredView(source, R.id.request_ocr_checkbox, "field 'ocrMark'");
    target.ocrMark = finder.castView(view, R.id.request_ocr_checkbox, "field 'ocrMark'");
    view = finder.findRequiredView(source, R.id.ocr_mark_textview, "field 'ocrMarkTip'");
    target.ocrMarkTip = finder.castView(view, R.id.ocr_mark_textview, "field 'ocrMarkTip'");
    view = finder.findRequiredView(source, R.id.permission_textview, "field 'permission'");
    target.permission = finder.castView(view, R.id.permission_textview, "field 'permission'");
    return unbinder;
  }

  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends EditMedicalActivity> implements Unbinder {
    private T target;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // Clears exactly the fields that bind assigned, so the activity holds no view references
      // once unbound.
      T target = this.target;
      target.toolbar = null;
      target.medicalDate = null;
      target.medicalType = null;
      target.note = null;
      target.medicalImageGridView = null;
      target.ocrMarkLayout = null;
      target.ocrMark = null;
      target.ocrMarkTip = null;
      target.permission = null;
      this.target = null;
    }
  }
}
