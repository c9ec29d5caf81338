/*
 * Binds one list row's type label, uploaded-mark image and upload button to the row holder's
 * fields by id. It returns an unbinder that nulls those three fields. Every lookup is required, so
 * a row layout without one of these ids makes bind fail rather than leave a field null.
 */
package com.pelnerio.doctor.controller.mdt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class MdtUploadDataDetailActivity$MdtDateDetailAdapter$ItemHolder$$ViewBinder<T extends MdtUploadDataDetailActivity.MdtDateDetailAdapter.ItemHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The binding object is built before the lookups and is returned whether or not the row
        // has anything else to bind.
        ItemHolderBinding<T> unbinder = createBinding(target);
        View view;
        view = finder.findRequiredView(source, R.id.mdt_medical_type_text_view, "field 'mdtMedicalType'");
        target.mdtMedicalType = finder.castView(view, R.id.mdt_medical_type_text_view, "field 'mdtMedicalType'");
        view = finder.findRequiredView(source, R.id.upload_success_state, "field 'uploadSuccessMark'");
        target.uploadSuccessMark = finder.castView(view, R.id.upload_success_state, "field 'uploadSuccessMark'");
        view = finder.findRequiredView(source, R.id.upload_text_view, "field 'uploadMedical'");
        target.uploadMedical = finder.castView(view, R.id.upload_text_view, "field 'uploadMedical'");
        return unbinder;
    }

    protected ItemHolderBinding<T> createBinding(T target) {
        return new ItemHolderBinding(target);
    }

    /**
     * Keeps the holder only so that unbind can clear its view fields. The target is dropped
     * afterwards, so unbind is meant to run once per bind.
     */
    protected static class ItemHolderBinding< T extends MdtUploadDataDetailActivity.MdtDateDetailAdapter.ItemHolder> implements Unbinder {
        private T target;

        protected ItemHolderBinding(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
            target.mdtMedicalType = null;
            target.uploadSuccessMark = null;
            target.uploadMedical = null;
            target = null;
        }
    }
}
