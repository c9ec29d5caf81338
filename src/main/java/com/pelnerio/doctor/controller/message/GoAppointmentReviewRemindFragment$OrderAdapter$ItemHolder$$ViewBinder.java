/*
 * Binds the six views of one row in the fragment's review list onto an OrderAdapter.ItemHolder and
 * returns an unbinder that releases them. Each field is found by id in source through the Finder,
 * which fails when a required view is absent. The view is then cast to the field's declared type
 * and stored on the holder. ItemHolder's constructor calls ButterKnife.bind, so these fields are
 * ready before bindItem touches them. unbind nulls the same six fields and may run only once.
 */
package com.pelnerio.doctor.controller.message;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.doctor.R;

public class GoAppointmentReviewRemindFragment$OrderAdapter$ItemHolder$$ViewBinder<T extends com.pelnerio.doctor.controller.message.GoAppointmentReviewRemindFragment.OrderAdapter.ItemHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // Created first, so the returned unbinder refers to this same holder.
        ItemHolderUnbinder<T> unbinder = createUnbinder(target);
        // The header is a Fresco SimpleDraweeView, which bindItem fills through setImageURI with
        // the patient picture.
        target.headerImageView = (SimpleDraweeView) finder.castView((View) finder.findRequiredView(source, R.id.patient_header_image_view, "field 'headerImageView'"), R.id.patient_header_image_view, "field 'headerImageView'");
        target.nameTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.name_text_view, "field 'nameTextView'"), R.id.name_text_view, "field 'nameTextView'");
        target.contentTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.content_text_view, "field 'contentTextView'"), R.id.content_text_view, "field 'contentTextView'");
        // bindItem switches the two buttons and the status image below between visible and
        // invisible according to the item's state.
        target.sureBtn = (Button) finder.castView((View) finder.findRequiredView(source, R.id.patient_tosure_abnormalll, "field 'sureBtn'"), R.id.patient_tosure_abnormalll, "field 'sureBtn'");
        target.resfuseBtn = (Button) finder.castView((View) finder.findRequiredView(source, R.id.patient_refuse_abnormal_btn, "field 'resfuseBtn'"), R.id.patient_refuse_abnormal_btn, "field 'resfuseBtn'");
        target.allReadySureImgV = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.patient_allReadySure_abnormal_Img, "field 'allReadySureImgV'"), R.id.patient_allReadySure_abnormal_Img, "field 'allReadySureImgV'");
        return unbinder;
    }

    /**
     * Protected so that a subclass binder can supply its own unbinder.
     */
    protected ItemHolderUnbinder<T> createUnbinder(T target) {
        return new ItemHolderUnbinder<T>(target);
    }

    protected static class ItemHolderUnbinder<T extends GoAppointmentReviewRemindFragment.OrderAdapter.ItemHolder> implements Unbinder {
        private T target;

        protected ItemHolderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
            // A second unbind finds a null target and throws.
            if (target == null)
                throw new IllegalStateException("Bindings already cleared.");
            target.headerImageView = null;
            target.nameTextView = null;
            target.contentTextView = null;
            target.sureBtn = null;
            target.resfuseBtn = null;
            target.allReadySureImgV = null;
            // Clearing the target marks the bindings as released, so the holder is no longer
            // referenced from here.
            this.target = null;
        }
    }
}
