/*
 * Sets MainActivity's toolbar and tab host fields from the view tree, failing through
 * findRequiredView when a view is absent. It returns an unbinder that clears both fields again.
 */
package com.pelnerio.doctor.controller;

import android.support.v4.app.FragmentTabHost;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        Unbinder unbinder = createUnbinder(target);
        target.mToolbar = (Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mFragmentTabHost = (FragmentTabHost) finder.findRequiredView(source, 16908306, "field 'mFragmentTabHost'");

        return unbinder;
    }

    /**
     * Protected, so a subclass can return its own unbinder type.
     */
    protected ViewBinderUnbinder<T> createUnbinder(T target) {
        return new ViewBinderUnbinder<>(target);
    }

    protected static class ViewBinderUnbinder<T extends MainActivity> implements Unbinder {

        private T target;

        protected ViewBinderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
            // A second unbind throws, because the first one cleared target.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.mToolbar = null;
            target.mFragmentTabHost = null;
            target = null;
        }

    }
}
