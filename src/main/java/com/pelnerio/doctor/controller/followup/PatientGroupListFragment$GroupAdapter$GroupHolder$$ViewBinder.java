/*
 * Fills the three text views of a group row on a GroupHolder target by looking each id up in the
 * source, casting it and storing it. It then returns an unbinder tied to that same target. Rows
 * are read only after bind, and unbind reverses it by clearing all three fields and the unbinder's
 * own reference.
 */
package com.pelnerio.doctor.controller.followup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class PatientGroupListFragment$GroupAdapter$GroupHolder$$ViewBinder<T extends PatientGroupListFragment.GroupAdapter.GroupHolder>
        implements ViewBinder<T> {

    public Unbinder bind(Finder finder, final T target, Object source) {
        Unbinder unbinder = createUnbinder(target);
        View view;
        // Lookups run in this order, and if an id is absent from the row layout, findRequiredView
        // throws and the fields after it stay unset.
        view = finder.findRequiredView(source, R.id.total_group_number_text_view, "field 'totalGroupNumberTextView'");
        target.totalGroupNumberTextView = finder.castView(view, R.id.total_group_number_text_view, "field 'totalGroupNumberTextView'");
        view = finder.findRequiredView(source, R.id.name_text_view, "field 'nameTextView'");
        target.nameTextView = finder.castView(view, R.id.name_text_view, "field 'nameTextView'");
        view = finder.findRequiredView(source, R.id.patient_number_text_view, "field 'patientNumberTextView'");
        target.patientNumberTextView = finder.castView(view, R.id.patient_number_text_view, "field 'patientNumberTextView'");
        return unbinder;
    }

    /**
     * Creates a new unbinder for all the views bound to this holder.
     */
    protected GroupHolderUnbinder<T> createUnbinder(T target) {
        return new GroupHolderUnbinder<T>(target);
    }

    protected static class GroupHolderUnbinder<T extends PatientGroupListFragment.GroupAdapter.GroupHolder>
            implements Unbinder {
        private T target;

        protected GroupHolderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
            T target = this.target;
            target.totalGroupNumberTextView = null;
            target.nameTextView = null;
            target.patientNumberTextView = null;
            // With its target cleared, the unbinder can no longer reach the holder, so unbind is
            // meant to run once.
            this.target = null;
        }
    }
}
