/*
 * Binds the two views of one picture cell, the image and its delete badge, into an
 * ImageItemHolder, and returns an unbinder that nulls both fields and then forgets the holder. The
 * lookups use the cell view passed as source, so each holder is bound to its own inflated row.
 */
package com.pelnerio.doctor.controller.medical;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class EditMedicalActivity$MedicalImagesAdapter$ImageItemHolder$$ViewBinder<T extends EditMedicalActivity.MedicalImagesAdapter.ImageItemHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Made through the protected createUnbinder so a binder for a holder subclass can return its
    // own unbinder.
    ImageItemHolderUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.medical_image_simpledraweeview, "field 'image'");
    target.image = finder.castView(view, R.id.medical_image_simpledraweeview, "field 'image'");
    view = finder.findRequiredView(source, R.id.delete_picture_image_view, "field 'delete'");
    target.delete = finder.castView(view, R.id.delete_picture_image_view, "field 'delete'");
    return unbinder;
  }

  protected ImageItemHolderUnbinder<T> createUnbinder(T target) {
    return new ImageItemHolderUnbinder<T>(target);
  }

  protected static class ImageItemHolderUnbinder<T extends EditMedicalActivity.MedicalImagesAdapter.ImageItemHolder> implements Unbinder {
    private T target;

    protected ImageItemHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // Drops both view references before releasing the holder itself.
      T target = this.target;
      target.image = null;
      target.delete = null;
      this.target = null;
    }
  }
}
