/*
 * Fills a PatientGroupHolder's four view fields by looking up each id in the given source and
 * casting the three typed ones. It returns an Unbinder that later nulls those fields; unbinding a
 * second time throws IllegalStateException.
 */
package com.pelnerio.doctor.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class PatientGroupAdapter$PatientGroupHolder$$ViewBinder<T extends PatientGroupAdapter.PatientGroupHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The binding only holds the target, and it is returned only if every lookup below
        // succeeds.
        PatientGroupHolderBinding<T> binding = createBinding(target);

        target.openFlagCheckBox = finder.castView(finder.findRequiredView(source, R.id.open_flag_check_box, "field 'openFlagCheckBox'"), R.id.open_flag_check_box, "field 'openFlagCheckBox'");
        target.nameTextView = finder.castView(finder.findRequiredView(source, R.id.name_text_view, "field 'nameTextView'"), R.id.name_text_view, "field 'nameTextView'");
        target.patientNumberTextView = finder.castView(finder.findRequiredView(source, R.id.patient_number_text_view, "field 'patientNumberTextView'"), R.id.patient_number_text_view, "field 'patientNumberTextView'");
        // settingGroup is declared as a plain View, so it needs no cast.
        target.settingGroup = finder.findRequiredView(source, R.id.setting_group, "field 'settingGroup'");
        return binding;
    }

    /**
     * A subclass can override this to return its own binding for the same target.
     */
    protected PatientGroupHolderBinding<T> createBinding(T target) {
        return new PatientGroupHolderBinding<T>(target);
    }

    protected static class PatientGroupHolderBinding<T extends PatientGroupAdapter.PatientGroupHolder> implements Unbinder {
        private T target;

        protected PatientGroupHolderBinding(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.openFlagCheckBox = null;
            target.nameTextView = null;
            target.patientNumberTextView = null;
            target.settingGroup = null;
            // Clearing the target marks this binding as used, which is what the null check above
            // tests.
            target = null;
        }
    }
}
