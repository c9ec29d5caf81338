/*
 * Binds the four views of a GroupAdapter group row into a GroupHolder with Butter Knife and
 * returns an Unbinder that clears them again. bind looks up each id in source through the Finder
 * and casts where the field is narrower than View. The returned BoundHolder keeps the target only
 * until unbind is called once.
 */
package com.pelnerio.doctor.adapter;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class GroupAdapter$GroupHolder$$ViewBinder<T extends GroupAdapter.GroupHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is built first but returned only after all four lookups succeed, because
        // findRequiredView throws on a missing id.
        BoundHolder<T> unbinder = createUnbinder(target);

        View view;
        view = finder.findRequiredView(source, R.id.open_flag_check_box, "field 'openFlagCheckBox'");
        target.openFlagCheckBox = finder.castView(view, R.id.open_flag_check_box, "field 'openFlagCheckBox'");
        view = finder.findRequiredView(source, R.id.name_text_view, "field 'nameTextView'");
        target.nameTextView = finder.castView(view, R.id.name_text_view, "field 'nameTextView'");
        view = finder.findRequiredView(source, R.id.patient_number_text_view, "field 'patientNumberTextView'");
        target.patientNumberTextView = finder.castView(view, R.id.patient_number_text_view, "field 'patientNumberTextView'");
        // settingGroup is a plain View, so it is stored without a cast.
        view = finder.findRequiredView(source, R.id.setting_group, "field 'settingGroup'");
        target.settingGroup = view;

        return unbinder;
    }

    protected BoundHolder<T> createUnbinder(T target) {
        return new BoundHolder<T>(target);
    }

    protected static class BoundHolder<T extends GroupAdapter.GroupHolder> implements Unbinder {
        private T target;

        protected BoundHolder(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
            // A second unbind throws because the first one sets target to null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.openFlagCheckBox = null;
            target.nameTextView = null;
            target.patientNumberTextView = null;
            target.settingGroup = null;
            target = null;
        }
    }
}
