/*
 * Connects ApplyFollowupActivity to its layout through ButterKnife's ViewBinder. bind looks up the
 * toolbar, the text field and the apply button. It stores the first two in the activity's fields
 * and routes apply clicks to onApply. The returned ApplyFollowupUnbinder holds the target and the
 * button, so unbind can clear the fields and detach the listener.
 */
package com.pelnerio.doctor.controller.followup;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class ApplyFollowupActivity$$ViewBinder<T extends ApplyFollowupActivity>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(
            final Finder finder, final T target, Object source) {
        ApplyFollowupUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails with the quoted description if the id is absent from the layout.
        // castView fails the same way if the view has another type.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        view = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = (Toolbar) view;
        view = finder.findRequiredView(source, R.id.content_edit_text, "field 'mailText'");
        view = finder.castView(view, R.id.content_edit_text, "field 'mailText'");
        target.mailText = (EditText) view;
        view = finder.findRequiredView(source, R.id.button_apply, "method 'onApply'");
        unbinder.applyButton = view;
        // The debouncing listener drops clicks that arrive before the main thread re-enables
        // clicking, so a rapid double tap calls onApply once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onApply();
            }
        });
        return unbinder;
    }

    protected ApplyFollowupUnbinder<T> createUnbinder(T target) {
        return new ApplyFollowupUnbinder<T>(target);
    }

    protected static class ApplyFollowupUnbinder<T extends ApplyFollowupActivity>
            implements Unbinder {
        private T target;
        View applyButton;

        protected ApplyFollowupUnbinder(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
            // unbind clears target, so it can be called only once; a second call would have no
            // activity to clear.
            T target = this.target;
            target.mToolbar = null;
            target.mailText = null;
            applyButton.setOnClickListener(null);
            applyButton = null;
            this.target = null;
        }
    }
}
