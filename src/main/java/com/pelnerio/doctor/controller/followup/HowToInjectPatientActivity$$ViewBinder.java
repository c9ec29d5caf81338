/*
 * Binds the import-help activity's toolbar field and attaches a click listener to the hospital
 * text view that calls the activity's hospital click handler. The hospital view is found by a
 * required lookup and kept on the returned unbinder along with the target; unbinding clears only
 * the target reference and leaves the listener on the view.
 */
package com.pelnerio.doctor.controller.followup;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class HowToInjectPatientActivity$$ViewBinder<T extends HowToInjectPatientActivity>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        TargetUnbinder<T> unbinder = newUnbinder(target);
        // The toolbar needs both lookup and cast because it is stored in a typed field.
        target.mToolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"),
                R.id.toolbar, "field 'mToolbar'");
        (unbinder.hospitalView = (View) finder.findRequiredView(source, R.id.text_hospital, "method 'onHospitalClick'"))
                .setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onHospitalClick();
            }
        });
        return unbinder;
    }

    /**
     * Overridable factory so a subclass binder can provide its own unbinder.
     */
    protected TargetUnbinder<T> newUnbinder(T activity) {
        return new TargetUnbinder<>(activity);
    }

    protected static class TargetUnbinder<T extends HowToInjectPatientActivity> implements Unbinder {
        View hospitalView;
        private T target;

        protected TargetUnbinder(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
            // Only the activity reference is dropped; the click listener stays set on the hospital
            // view.
            target = null;
        }
    }
}
