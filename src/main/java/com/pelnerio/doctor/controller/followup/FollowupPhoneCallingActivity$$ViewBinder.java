/*
 * Connects FollowupPhoneCallingActivity to its layout through ButterKnife's ViewBinder, filling
 * only the back button field. It adds no click handler, so unbind just nulls the field and drops
 * the target.
 */
package com.pelnerio.doctor.controller.followup;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class FollowupPhoneCallingActivity$$ViewBinder<T extends FollowupPhoneCallingActivity>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(
            final Finder finder, final T target, Object source) {
        FollowupPhoneCallingUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Binding fails with the quoted description if the layout lacks back_button or that view
        // is not a Button.
        view = finder.findRequiredView(source, R.id.back_button, "field 'back'");
        view = finder.castView(view, R.id.back_button, "field 'back'");
        target.back = (Button) view;
        return unbinder;
    }

    protected FollowupPhoneCallingUnbinder<T> createUnbinder(T target) {
        return new FollowupPhoneCallingUnbinder<T>(target);
    }

    protected static class FollowupPhoneCallingUnbinder<T extends FollowupPhoneCallingActivity>
            implements Unbinder {
        private T target;

        protected FollowupPhoneCallingUnbinder(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
            // Since target is cleared here, unbind can be called only once.
            T target = this.target;
            target.back = null;
            this.target = null;
        }
    }
}
