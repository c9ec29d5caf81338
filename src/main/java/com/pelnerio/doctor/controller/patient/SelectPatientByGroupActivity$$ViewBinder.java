/*
 * Binds the toolbar of a SelectPatientByGroupActivity to its mToolbar field by resource id and
 * returns an Unbinder that clears that field. The Unbinder is created first, through the
 * overridable createUnbinder.
 */
package com.pelnerio.doctor.controller.patient;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class SelectPatientByGroupActivity$$ViewBinder<T extends SelectPatientByGroupActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        PatientBinderUnbinder<T> unbinder = createUnbinder(target);
        View view;

        // The lookup fails if the layout has no toolbar id or it is not a Toolbar.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        return unbinder;
    }

    protected PatientBinderUnbinder<T> createUnbinder(T target) {
        return new PatientBinderUnbinder<>(target);
    }

    protected static class PatientBinderUnbinder<T extends SelectPatientByGroupActivity> implements Unbinder {
        private T target;

        protected PatientBinderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
            // unbind nulls its target, so a second call reaches this check and throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.mToolbar = null;
            target = null;
        }
    }
}
