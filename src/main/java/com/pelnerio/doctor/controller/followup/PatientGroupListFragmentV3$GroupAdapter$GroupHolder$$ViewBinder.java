/*
 * Fills a group row holder's four view fields from an inflated group row and returns an unbinder
 * that nulls them again. The adapter binds each holder once, when it inflates a new group row, and
 * afterwards reuses the holder through the row's tag. No click listeners are set here, so
 * unbinding only clears fields.
 */
package com.pelnerio.doctor.controller.followup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class PatientGroupListFragmentV3$GroupAdapter$GroupHolder$$ViewBinder<T extends PatientGroupListFragmentV3.GroupAdapter.GroupHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        GroupHolderUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView fails with the quoted field name when the id is missing from the row,
        // and castView converts the found view to the field's declared type.
        target.totalGroupNumberTextView = finder.castView(finder.findRequiredView(source, R.id.total_group_number_text_view, "field 'totalGroupNumberTextView'"), R.id.total_group_number_text_view, "field 'totalGroupNumberTextView'");
        target.openFlagCheckBox = finder.castView(finder.findRequiredView(source, R.id.open_flag_check_box, "field 'openFlagCheckBox'"), R.id.open_flag_check_box, "field 'openFlagCheckBox'");
        target.nameTextView = finder.castView(finder.findRequiredView(source, R.id.name_text_view, "field 'nameTextView'"), R.id.name_text_view, "field 'nameTextView'");
        target.patientNumberTextView = finder.castView(finder.findRequiredView(source, R.id.patient_number_text_view, "field 'patientNumberTextView'"), R.id.patient_number_text_view, "field 'patientNumberTextView'");
        return unbinder;
    }

    protected GroupHolderUnbinder<T> createUnbinder(T target) {
        return new GroupHolderUnbinder<>(target);
    }

    /**
     * Holds the holder only until unbind; clearing the target there lets the holder be collected
     * even if the unbinder object is still referenced.
     */
    protected static class GroupHolderUnbinder<T extends PatientGroupListFragmentV3.GroupAdapter.GroupHolder> implements Unbinder {
        private T target;

        protected GroupHolderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
            T target = this.target;
            target.totalGroupNumberTextView = null;
            target.openFlagCheckBox = null;
            target.nameTextView = null;
            target.patientNumberTextView = null;
            this.target = null;
        }
    }
}
