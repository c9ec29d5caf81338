/*
 * Binds the single image view of a detail-screen grid cell into its holder and returns an unbinder
 * that clears it. bind finds the view by id in source and casts it to the holder's field type,
 * failing with a message naming the field if either step does not match. unbind nulls that field
 * and then its own target, so a second unbind throws.
 */
package com.pelnerio.doctor.controller.medical;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class MedicalDetailActivity$MedicalImagesAdapter$ImageItemHolder$$ViewBinder<T extends MedicalDetailActivity.MedicalImagesAdapter.ImageItemHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    ImageHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.medical_image_simpledraweeview, "field 'image'");
    target.image = finder.castView(view, R.id.medical_image_simpledraweeview, "field 'image'");
    return unbinder;
  }

  protected ImageHolderUnbinder<T> createUnbinder(T target) {
    return new ImageHolderUnbinder<T>(target);
  }

  protected static class ImageHolderUnbinder<T extends MedicalDetailActivity.MedicalImagesAdapter.ImageItemHolder> implements Unbinder {
    private T target;

    protected ImageHolderUnbinder(T target) {
      this.target = target;
    }

    public void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.image = null;
      target = null;
    }
  }
}
