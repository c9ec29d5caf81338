/*
 * Wires the four view fields of MdtFromWebMedicalActivity to views looked up by id through
 * ButterKnife's Finder, and returns an Unbinder that sets those same fields back to null. bind
 * must run before the activity touches any of these fields. unbind may run only once: a second
 * call finds target already null and throws.
 */
package com.pelnerio.doctor.controller.mdt;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class MdtFromWebMedicalActivity$$ViewBinder<T extends MdtFromWebMedicalActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created first because it holds the target that unbind clears later.
        // createUnbinder is protected, so a subclass can supply its own unbinder.
        ViewUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails when the id is absent from source, and the quoted field name is
        // the text used in that failure. castView then converts the view to the field's declared
        // type.
        view = finder.findRequiredView(source, R.id.web_view, "field 'mWebView'");
        target.mWebView = finder.castView(view, R.id.web_view, "field 'mWebView'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.durian_loading_img, "field 'durianLoading'");
        target.durianLoading = finder.castView(view, R.id.durian_loading_img, "field 'durianLoading'");
        view = finder.findRequiredView(source, R.id.refresh_view, "field 'mSwipeRefreshLayout'");
        target.mSwipeRefreshLayout = finder.castView(view, R.id.refresh_view, "field 'mSwipeRefreshLayout'");
        return (Unbinder) unbinder;
    }

    protected ViewUnbinder<T> createUnbinder(T target) {
        return new ViewUnbinder<>(target);
    }

    protected static class ViewUnbinder<T extends MdtFromWebMedicalActivity> implements Unbinder {
        private T target;

        protected ViewUnbinder(T target) {
            this.target = target;
        }

        public void unbind() {
            // target doubles as the cleared flag because it is nulled last.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mWebView = null;
            target.mToolbar = null;
            target.durianLoading = null;
            target.mSwipeRefreshLayout = null;
            this.target = null;
        }
    }
}
