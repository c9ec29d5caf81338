/*
 * Binds the import-patient dialog's close view and go button to its click handlers. bind looks up
 * both views in the source view and fails through findRequiredView if either is missing. It then
 * attaches debounced listeners that call onCloseClick and onGoClick on the target. The returned
 * DialogBinding keeps references to the two views it bound.
 */
package com.pelnerio.doctor.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class ImportPatientDialog$$ViewBinder<T extends ImportPatientDialog> implements ViewBinder<T> {
    /**
     * {@inheritDoc}
     */
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        DialogBinding<T> unbinder = createBinding(target);
        // The description string names the handler method, so a missing view's error points at
        // onCloseClick rather than only at the id.
        unbinder.closeView = finder.findRequiredView(source, R.id.close_view, "method 'onCloseClick'");
        // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a
        // fast double tap does not run the handler twice.
        unbinder.closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onCloseClick(v);
            }
        });
        unbinder.goButton = finder.findRequiredView(source, R.id.go_btn, "method 'onGoClick'");
        unbinder.goButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onGoClick(v);
            }
        });
        return unbinder;
    }

    /**
     * Protected factory; a subclass of this binder can override it to return its own DialogBinding
     * subclass.
     */
    protected DialogBinding<T> createBinding(T target) {
        return new DialogBinding<T>(target);
    }

    protected static class DialogBinding<T extends ImportPatientDialog> implements Unbinder {
        View closeView;
        View goButton;
        private T target;

        protected DialogBinding(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
        }
    }
}
