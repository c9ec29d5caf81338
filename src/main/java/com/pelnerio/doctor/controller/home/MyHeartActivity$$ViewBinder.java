/*
 * Binds the heart count text and toolbar of MyHeartActivity's layout into its fields and returns a
 * holder whose unbind nulls them again. No click listeners are set here, so unbinding only clears
 * the two fields.
 */
package com.pelnerio.doctor.controller.home;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelnerio.doctor.R;

public class MyHeartActivity$$ViewBinder<T extends com.pelnerio.doctor.controller.home.MyHeartActivity> implements butterknife.internal.ViewBinder<T> {
    @Override
    public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
        MyHeartViewHolder<T> unbinder = createHolder(target);
        View view;
        // Both ids are required, and castView rejects a view of the wrong type.
        view = finder.castView(finder.findRequiredView(source, R.id.heart_text_view, "field 'mHeartTextView'"), R.id.heart_text_view, "field 'mHeartTextView'");
        target.mHeartTextView = (TextView) view;
        view = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = (Toolbar) view;
        return unbinder;
    }

    protected MyHeartViewHolder<T> createHolder(T target) {
        return new MyHeartViewHolder<>(target);
    }

    protected static class MyHeartViewHolder<T extends MyHeartActivity> implements Unbinder {
        private T target;

        protected MyHeartViewHolder(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
            target.mHeartTextView = null;
            target.mToolbar = null;
            // target is cleared only after both fields are nulled through it.
            target = null;
        }
    }
}
