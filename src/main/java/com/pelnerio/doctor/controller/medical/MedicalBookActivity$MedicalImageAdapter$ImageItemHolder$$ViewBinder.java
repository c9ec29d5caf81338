/*
 * Attaches the single SimpleDraweeView of an image thumbnail row to ImageItemHolder.image and
 * returns an unbinder that clears that field and its own target reference. Bind fails if the
 * layout lacks ocr_image_simpledraweeview or that view has another type. MedicalImageAdapter's
 * holder constructor calls this through ButterKnife.bind before any image is loaded into the view.
 */
package com.pelnerio.doctor.controller.medical;

import android.view.View;

import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.doctor.R;

public class MedicalBookActivity$MedicalImageAdapter$ImageItemHolder$$ViewBinder<T extends com.pelnerio.doctor.controller.medical.MedicalBookActivity.MedicalImageAdapter.ImageItemHolder> implements butterknife.internal.ViewBinder<T> {
  @Override 
  public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    ImageItemHolderUnbinder<T> unbinder = createUnbinder(target);
    target.image = (SimpleDraweeView) finder.castView((View) finder.findRequiredView(source, R.id.ocr_image_simpledraweeview, "field 'image'"), R.id.ocr_image_simpledraweeview, "field 'image'");
    return unbinder;
  }

  protected ImageItemHolderUnbinder<T> createUnbinder(T target) {
    return new ImageItemHolderUnbinder<>(target);
  }

  protected static class ImageItemHolderUnbinder<T extends com.pelnerio.doctor.controller.medical.MedicalBookActivity.MedicalImageAdapter.ImageItemHolder> implements Unbinder {
    private T target;

    protected ImageItemHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // Meant for one call, since it leaves the unbinder with no target.
      T target = this.target;
      target.image = null;
      this.target = null;
    }
  }
}
