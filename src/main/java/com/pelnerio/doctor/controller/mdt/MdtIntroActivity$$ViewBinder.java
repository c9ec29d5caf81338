/*
 * Binds MdtIntroActivity's toolbar field to the view with id toolbar and returns an Unbinder that
 * clears it again. bind must come before any use of the field.
 */
package com.pelnerio.doctor.controller.mdt;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class MdtIntroActivity$$ViewBinder<T extends MdtIntroActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        UnbinderImpl<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        return (Unbinder) unbinder;
    }

    protected UnbinderImpl<T> createUnbinder(T target) {
        return new UnbinderImpl<>(target);
    }

    protected static class UnbinderImpl<T extends MdtIntroActivity> implements Unbinder {
        private T target;

        protected UnbinderImpl(T target) {
            this.target = target;
        }

        public void unbind() {
            // target is nulled last, so it marks the bindings as cleared, and any second unbind
            // throws here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.toolbar = null;
            this.target = null;
        }
    }
}
