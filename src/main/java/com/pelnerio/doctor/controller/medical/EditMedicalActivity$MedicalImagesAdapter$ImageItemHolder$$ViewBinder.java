package com.pelnerio.doctor.controller.medical;

import android.view.View;

import butterknife.Unbinder;
import butterknife.a.b_2;
import butterknife.a.c_2;

import com.pelnerio.doctor.R;

/**
 * Fills the two views of one grid cell, the picture and its delete icon, in the layout passed as
 * source. ImageItemHolder's constructor starts this binding through ButterKnife.bind.
 */
public class EditMedicalActivity$MedicalImagesAdapter$ImageItemHolder$$ViewBinder<T extends EditMedicalActivity.MedicalImagesAdapter.ImageItemHolder> implements c_2<T> {
  @Override
  public Unbinder a(final b_2 finder, final T target, Object source) {
    ImageItemHolderUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.a(source, R.id.medical_image_simpledraweeview, "field 'image'");
    target.image = finder.a(view, R.id.medical_image_simpledraweeview, "field 'image'");
    view = finder.a(source, R.id.delete_picture_image_view, "field 'delete'");
    target.delete = finder.a(view, R.id.delete_picture_image_view, "field 'delete'");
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
  }
}
