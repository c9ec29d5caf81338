/*
 * Binds the toolbar of SearchPatientActivityV2 into its toolbar field through ButterKnife and
 * returns an Unbinder that clears it again. bind looks the view up through the Finder, casts it to
 * Toolbar, and returns the ActivityBinding built by createUnbinder.
 */
package com.pelnerio.doctor.controller.search;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class SearchPatientActivityV2$$ViewBinder<T extends SearchPatientActivityV2> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        ActivityBinding<T> unbinder = this.createUnbinder(target);
        // findRequiredView fails if the layout lacks R.id.toolbar, and the quoted string names the
        // field in that error.
        View view = (View)finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar)finder.castView(view, R.id.toolbar, "field 'toolbar'");
        return unbinder;
    }

    protected ActivityBinding<T> createUnbinder(T target) {
        return new ActivityBinding<>(target);
    }

    protected static class ActivityBinding<T extends SearchPatientActivityV2> implements Unbinder {
        private T target;

        protected ActivityBinding(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
            target.toolbar = null;
            target = null;
        }
    }
}
