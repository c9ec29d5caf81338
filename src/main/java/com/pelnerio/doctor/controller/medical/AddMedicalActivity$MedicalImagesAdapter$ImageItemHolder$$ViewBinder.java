/*
 * Fills the two view fields of an image grid cell holder, the picture view and its delete icon,
 * from a source through a Finder, then returns an Unbinder that nulls both fields and drops the
 * holder.
 */
package com.pelnerio.doctor.controller.medical;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.doctor.R;

public class AddMedicalActivity$MedicalImagesAdapter$ImageItemHolder$$ViewBinder<T extends AddMedicalActivity.MedicalImagesAdapter.ImageItemHolder>
        implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created first and returned after both lookups. Each required lookup
        // fails when its id is missing and names the field from its description string.
        HolderViewBinderUnbinder<T> unbinder = createUnbinder(target);

        View imageView = finder.findRequiredView(source, R.id.medical_image_simpledraweeview, "field 'image'");
        target.image =
                (SimpleDraweeView) finder.castView(imageView, R.id.medical_image_simpledraweeview, "field 'image'");

        View deleteView = finder.findRequiredView(source, R.id.delete_picture_image_view, "field 'delete'");
        target.delete =
                (ImageView) finder.castView(deleteView, R.id.delete_picture_image_view, "field 'delete'");
        return unbinder;
    }

    protected HolderViewBinderUnbinder<T> createUnbinder(T target) {
        return new HolderViewBinderUnbinder<>(target);
    }

    protected static class HolderViewBinderUnbinder<T extends AddMedicalActivity.MedicalImagesAdapter.ImageItemHolder>
            implements Unbinder {
        private T target;

        protected HolderViewBinderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
            T target = this.target;
            target.image = null;
            target.delete = null;
            // Clearing the holder reference after its fields ends the unbinder's hold on the cell.
            this.target = null;
        }
    }
}
