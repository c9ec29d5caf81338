/*
 * Binds the fragment's swipe-refresh layout and recycler view onto the target by looking each id
 * up in the source, casting it and storing it. It returns an unbinder on the same target that
 * later sets both fields back to null, so bind has to run before the fragment reads them.
 */
package com.pelnerio.doctor.controller.followup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class PatientGroupListFragment$$ViewBinder<T extends PatientGroupListFragment> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        Unbinder unbinder = createUnbinder(target);
        View view;
        // The description string lets a missing id be reported by field name, and castView then
        // converts the found view to the field's declared type.
        view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");//<拿到 @bind中的id对应的控件
        target.mSwipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
        //所所的是将对应的实例赋予 target.mSwipeRefreshLayout
        view = finder.findRequiredView(source, R.id.patient_group_recycler_view, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.patient_group_recycler_view, "field 'mRecyclerView'");
        return unbinder;
    }

    /**
     * Creates a new unbinder for all the views bound to this fragment.
     */
    protected FragmentUnbinder<T> createUnbinder(T target) {
        return new FragmentUnbinder<T>(target);
    }

    protected static class FragmentUnbinder<T extends PatientGroupListFragment> implements Unbinder {
        private T target;

        protected FragmentUnbinder(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
            T target = this.target;
            target.mSwipeRefreshLayout = null;
            target.mRecyclerView = null;
            // Once its target is cleared, a second unbind call would throw NullPointerException on
            // the null local, so unbind runs once per bind.
            this.target = null;
        }
    }
}
