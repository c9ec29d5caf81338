/*
 * Fills the view fields of GoAppointmentReviewRemindFragment from an inflated layout and returns
 * an Unbinder that clears them again. bind looks up each id in source through the Finder, which
 * fails when a required view is absent. It casts each view to the field's type and assigns it. The
 * FragmentUnbinder keeps the target so that unbind can later null the same seven fields, and it
 * can do that only once.
 */
package com.pelnerio.doctor.controller.message;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class GoAppointmentReviewRemindFragment$$ViewBinder<T extends com.pelnerio.doctor.controller.message.GoAppointmentReviewRemindFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is made before any lookup, so it refers to the same target that the fields
        // below are written into.
        FragmentUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView rejects a missing id and uses the field description in its message;
        // castView then checks that the view has the field's type.
        target.mTipsTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tips_text_view, "field 'mTipsTextView'"), R.id.tips_text_view, "field 'mTipsTextView'");
        target.mRefreshLayout = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'"), R.id.refresh_layout, "field 'mRefreshLayout'");
        target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
        // The two empty views and the no-network view are plain View fields, so no cast is needed.
        target.mEmptyView = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
        target.mEmptyView_2 = finder.findRequiredView(source, R.id.empty_view_2, "field 'mEmptyView_2'");
        target.mNoNetworkView = finder.findRequiredView(source, R.id.no_network_view, "field 'mNoNetworkView'");
        target.progressBar = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'");
        return unbinder;
    }

    /**
     * Protected so that a subclass binder can return its own unbinder type.
     */
    protected FragmentUnbinder<T> createUnbinder(T target) {
        return new FragmentUnbinder<T>(target);
    }

    protected static class FragmentUnbinder<T extends GoAppointmentReviewRemindFragment> implements Unbinder {
        private T target;

        protected FragmentUnbinder(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
            // A used unbinder has a null target, so a second unbind call fails here instead of
            // passing silently.
            if (target == null)
                throw new IllegalStateException("Bindings already cleared.");
            target.mTipsTextView = null;
            target.mRefreshLayout = null;
            target.mRecyclerView = null;
            target.mEmptyView = null;
            target.mEmptyView_2 = null;
            target.mNoNetworkView = null;
            target.progressBar = null;
            // Dropping the target marks this unbinder as used and stops it from holding the
            // fragment.
            this.target = null;
        }
    }
}
