/*
 * Fills the ten view fields of an AddMedicalActivity from a source through a Finder, then returns
 * an Unbinder that clears them again. bind looks up each layout id as a required view, casts it to
 * the field's declared type and stores it on the target. The quoted description names the field in
 * Finder's error messages. The Unbinder keeps the target only until unbind, which nulls the same
 * ten fields and then drops the target.
 */
package com.pelnerio.doctor.controller.medical;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.ui.widget.GridViewForScrollView;

public class AddMedicalActivity$$ViewBinder<T extends AddMedicalActivity>
        implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is made before any lookup. createUnbinder is protected, so a subclass can
        // return its own ViewBinderUnbinder subtype.
        ViewBinderUnbinder<T> unbinder = createUnbinder(target);

        // findRequiredView fails when the id is absent from the source, and its message names the
        // field from the quoted description.
        View toolbarView = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        // castView checks that the found view really is a Toolbar before it is assigned. A layout
        // whose view has a different class fails here instead of at first use.
        target.toolbar =
                (Toolbar) finder.castView(toolbarView, R.id.toolbar, "field 'toolbar'");

        View associatePatientNameView = finder.findRequiredView(source, R.id.associate_patient_name_textview, "field 'associatePatientName'");
        target.associatePatientName =
                (TextView) finder.castView(associatePatientNameView, R.id.associate_patient_name_textview, "field 'associatePatientName'");

        View medicalDateView = finder.findRequiredView(source, R.id.medical_date_textview, "field 'medicalDate'");
        target.medicalDate =
                (TextView) finder.castView(medicalDateView, R.id.medical_date_textview, "field 'medicalDate'");

        View medicalTypeView = finder.findRequiredView(source, R.id.medical_type_textview, "field 'medicalType'");
        target.medicalType =
                (TextView) finder.castView(medicalTypeView, R.id.medical_type_textview, "field 'medicalType'");

        View noteView = finder.findRequiredView(source, R.id.medical_note_edittext, "field 'note'");
        target.note =
                (EditText) finder.castView(noteView, R.id.medical_note_edittext, "field 'note'");

        View ocrLayoutView = finder.findRequiredView(source, R.id.request_ocr_layout, "field 'ocrLayout'");
        target.ocrLayout =
                (RelativeLayout) finder.castView(ocrLayoutView, R.id.request_ocr_layout, "field 'ocrLayout'");

        View ocrRequestMarkView = finder.findRequiredView(source, R.id.request_ocr_checkbox, "field 'ocrRequestMark'");
        target.ocrRequestMark =
                (CheckBox) finder.castView(ocrRequestMarkView, R.id.request_ocr_checkbox, "field 'ocrRequestMark'");

        View permissionLayoutView = finder.findRequiredView(source, R.id.permission_layout, "field 'permissionLayout'");
        target.permissionLayout =
                (LinearLayout) finder.castView(permissionLayoutView, R.id.permission_layout, "field 'permissionLayout'");

        View permissionView = finder.findRequiredView(source, R.id.permission_textview, "field 'permission'");
        target.permission =
                (TextView) finder.castView(permissionView, R.id.permission_textview, "field 'permission'");

        // The grid cell widget is the app's own GridViewForScrollView, so the cast must name that
        // class and not a plain GridView.
        View imageGridViewView = finder.findRequiredView(source, R.id.medical_image_gridview, "field 'imageGridView'");
        target.imageGridView =
                (GridViewForScrollView) finder.castView(imageGridViewView, R.id.medical_image_gridview, "field 'imageGridView'");
        return unbinder;
    }

    protected ViewBinderUnbinder<T> createUnbinder(T target) {
        return new ViewBinderUnbinder<>(target);
    }

    /**
     * Holds the bound target so that unbind can reach the same fields that bind assigned.
     */
    protected static class ViewBinderUnbinder<T extends AddMedicalActivity>
            implements Unbinder {
        private T target;

        protected ViewBinderUnbinder(T target) {
            this.target = target;
        }

        /**
         * The fields nulled here must match the fields bound above, one for one; a field added to
         * bind needs a line here too.
         */
        @Override
        public void unbind() {
            T target = this.target;
            target.toolbar = null;
            target.associatePatientName = null;
            target.medicalDate = null;
            target.medicalType = null;
            target.note = null;
            target.ocrLayout = null;
            target.ocrRequestMark = null;
            target.permissionLayout = null;
            target.permission = null;
            target.imageGridView = null;
            // After the fields are cleared, the target reference is dropped so the unbinder no
            // longer keeps the activity reachable.
            this.target = null;
        }
    }
}
