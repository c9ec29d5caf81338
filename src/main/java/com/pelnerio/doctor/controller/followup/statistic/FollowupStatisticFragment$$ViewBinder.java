/*
 * Connects FollowupStatisticFragment to its layout. bind looks up each required view in source by
 * id, casts it to the field's type and stores it on the fragment. For each of the three clickable
 * views it installs a listener that forwards the click to the matching fragment method. The
 * returned holder keeps the clicked views and the fragment until unbind clears the fragment's
 * fields.
 */
package com.pelnerio.doctor.controller.followup.statistic;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class FollowupStatisticFragment$$ViewBinder<T extends FollowupStatisticFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The holder is made first so each clickable view can be recorded on it as soon as it is
        // found.
        FollowupStatisticHolder<T> holder = createHolder(target);
        target.mSwipeRefreshLayout = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.swipe_refresh, "field 'mSwipeRefreshLayout'"), R.id.swipe_refresh, "field 'mSwipeRefreshLayout'");
        target.loadErrorLayout = finder.findRequiredView(source, R.id.load_error_layout, "field 'loadErrorLayout'");
        View view;
        // This view is both the differentDiseases field and the onAddPatientClick target, so one
        // lookup serves both. The description names both for the error raised when the id is
        // absent.
        view = finder.findRequiredView(source, R.id.add_patient_view, "field 'differentDiseases' and method 'onAddPatientClick'");
        target.differentDiseases = finder.castView(view, R.id.add_patient_view, "field 'differentDiseases'");
        holder.addPatientView = view;
        // DebouncingOnClickListener ignores a click that follows the previous one before the main
        // thread's next message, so a quick double tap calls onAddPatientClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onAddPatientClick(view);
            }
        });
        // The introductions view has no field on the fragment; the holder is the only place it is
        // kept.
        view = finder.findRequiredView(source, R.id.introductions_view, "method 'onIntroductionsClick'");
        holder.introductionsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onIntroductionsClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_apply, "method 'onFollowupApplyClick'");
        holder.applyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onFollowupApplyClick(view);
            }
        });
        return holder;
    }

    protected FollowupStatisticHolder<T> createHolder(T target) {
        return new FollowupStatisticHolder<T>(target);
    }

    /**
     * Unbinder returned by bind; it remembers the fragment and the three views that received click
     * listeners.
     */
    protected static class FollowupStatisticHolder<T extends FollowupStatisticFragment> implements Unbinder {

        private T target;
        View introductionsView;
        View applyView;
        View addPatientView;
        
        protected FollowupStatisticHolder(T target) {
            this.target = target;
        }

        /**
         * Only the three fragment fields are cleared; the holder's own view fields and the click
         * listeners stay as they are.
         */
        @Override
        public void unbind() {
            T target = this.target;
            target.mSwipeRefreshLayout = null;
            target.loadErrorLayout = null;
            target.differentDiseases = null;
            // With the target dropped, a second unbind call reads a null target and throws a
            // NullPointerException.
            this.target = null;
        }
    }
}
