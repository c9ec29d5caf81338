/*
 * Binds the single image view of one image-grid cell onto an ImageItemHolder. It returns an
 * Unbinder that just drops its reference to the holder and throws if unbind() is called a second
 * time.
 */
package com.pelnerio.doctor.controller.home.myorder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class OrderDetailActivity$ImageAdapter$ImageItemHolder$$ViewBinder<T extends OrderDetailActivity.ImageAdapter.ImageItemHolder> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, final T target, Object source) {
        OrderDetailActivity$ImageAdapter$ImageItemHolder$$ViewBinder.ImageItemHolderUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The cell layout must hold medical_image_simpledraweeview as a view of the image field's
        // type, or binding fails with an exception naming field 'image'.
        view = finder.findRequiredView(source, R.id.medical_image_simpledraweeview, "field 'image'");
        target.image = finder.castView(view, R.id.medical_image_simpledraweeview, "field 'image'");
        return unbinder;
    }

    protected ImageItemHolderUnbinder<T> createUnbinder(T target) {
        return new ImageItemHolderUnbinder<T>(target);
    }

    protected static class ImageItemHolderUnbinder<T extends OrderDetailActivity.ImageAdapter.ImageItemHolder> implements Unbinder {
      private T target;

      protected ImageItemHolderUnbinder(T target) {
        this.target = target;
      }

      @Override public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target = null;
      }
    }
}
