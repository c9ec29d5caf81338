/*
 * Binds the toolbar, SearchView, RecyclerView and ProgressBar of a
 * SelectPathologyDiagnosisActivity to its fields by resource id, and returns an Unbinder that
 * nulls them. The unbinder is made first through the overridable createUnbinder; the four lookups
 * follow; unbind clears the four fields and then its own target.
 */
package com.pelnerio.doctor.controller.patient;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.ui.widget.SearchView;

public class SelectPathologyDiagnosisActivity$$ViewBinder<T extends SelectPathologyDiagnosisActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        PathologyBinderUnbinder<T> unbinder = createUnbinder(target);
        View view;

        // Any missing id or wrong view type makes the lookup fail; the quoted string names the
        // field in the error.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.search_view, "field 'mSearchView'");
        // The cast is to the app's own SearchView widget, so the layout must use that class at
        // this id.
        target.mSearchView = (SearchView) finder.castView(view, R.id.search_view, "field 'mSearchView'");
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
        target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.progress_bar, "field 'mProgressBar'");
        target.mProgressBar = (ProgressBar) finder.castView(view, R.id.progress_bar, "field 'mProgressBar'");
        return unbinder;
    }

    protected PathologyBinderUnbinder<T> createUnbinder(T target) {
        return new PathologyBinderUnbinder<>(target);
    }

    protected static class PathologyBinderUnbinder<T extends SelectPathologyDiagnosisActivity> implements Unbinder {
        private T target;

        protected PathologyBinderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
            // After a first unbind the target is null, so a second call throws
            // IllegalStateException.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.mToolbar = null;
            target.mSearchView = null;
            target.mRecyclerView = null;
            target.mProgressBar = null;
            target = null;
        }
    }
}
