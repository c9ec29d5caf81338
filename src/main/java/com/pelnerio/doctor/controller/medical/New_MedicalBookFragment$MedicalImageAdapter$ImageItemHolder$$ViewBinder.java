/*
 * Binds the single SimpleDraweeView of a thumbnail holder to its image field, failing if the id is
 * missing or the view is not a SimpleDraweeView. The unbinder only keeps the holder, and its
 * unbind does nothing because no listener is attached here. The image adapter sets the click on
 * each bind.
 */
package com.pelnerio.doctor.controller.medical;

import com.pelnerio.doctor.R;

public class New_MedicalBookFragment$MedicalImageAdapter$ImageItemHolder$$ViewBinder<T extends com.pelnerio.doctor.controller.medical.New_MedicalBookFragment.MedicalImageAdapter.ImageItemHolder> implements butterknife.internal.ViewBinder<T> {
  @Override public butterknife.Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    ImageItemHolderUnbinder<T> unbinder = createUnbinder(target);
    target.image = ((com.facebook.drawee.view.SimpleDraweeView) (finder.castView(finder.findRequiredView(source, R.id.ocr_image_simpledraweeview, "field 'image'"), R.id.ocr_image_simpledraweeview, "field 'image'")));
    return unbinder;
  }

  protected static class ImageItemHolderUnbinder<T extends com.pelnerio.doctor.controller.medical.New_MedicalBookFragment.MedicalImageAdapter.ImageItemHolder> implements butterknife.Unbinder {
    private T holder;
    protected ImageItemHolderUnbinder(T holder) {
      this.holder = holder;
    }

    @Override
    public void unbind() {
    }
  }

  protected ImageItemHolderUnbinder<T> createUnbinder(T holder) {
    return new ImageItemHolderUnbinder<T>(holder);
  }
}
