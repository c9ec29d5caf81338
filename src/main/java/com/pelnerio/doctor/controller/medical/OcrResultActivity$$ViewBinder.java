/*
 * Binds the toolbar and OCR text views of an OcrResultActivity by looking each up by id in the
 * given source and casting it into the matching field of the activity. It returns an unbinder that
 * holds the same activity and later clears those fields.
 */
package com.pelnerio.doctor.controller.medical;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class OcrResultActivity$$ViewBinder<T extends OcrResultActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made through a protected factory so that a subclass can return its own
    // unbinder type.
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A required lookup fails at bind time if the layout has no view with this id.
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.ocr_content_textview, "field 'ocrContent'");
    target.ocrContent = finder.castView(view, R.id.ocr_content_textview, "field 'ocrContent'");
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends OcrResultActivity> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      T target = this.target;
      target.toolbar = null;
      target.ocrContent = null;
      // Releasing the activity reference lets the activity be garbage collected after unbinding.
      this.target = null;
    }
  }
}
