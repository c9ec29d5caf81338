/*
 * Binds the three views of the service setting screen into the activity's fields and returns an
 * unbinder that clears them again. bind resolves each id in the source through the Finder, casts
 * the view to its field type and stores it. The ActivityUnbinder keeps the same target until
 * unbind nulls the three fields and then its own reference.
 */
package com.pelnerio.doctor.controller.home;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class ServiceSettingActivity$$ViewBinder<T extends ServiceSettingActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, T target, Object source) {
        ActivityUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView fails with the quoted field description when the id is absent from the
        // layout. castView checks that the found view is a Toolbar before it is assigned.
        target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.serviceSettingList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.service_setting_recyclerview, "field 'serviceSettingList'"), R.id.service_setting_recyclerview, "field 'serviceSettingList'");
        target.progressBar = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'");
        return unbinder;
    }

    /**
     * bind calls this before any lookup, so a subclass binder can supply its own unbinder type by
     * overriding it.
     */
    protected ActivityUnbinder<T> createUnbinder(T target) {
        return new ActivityUnbinder<>(target);
    }

    protected static class ActivityUnbinder<T extends ServiceSettingActivity> implements Unbinder {
        private T target;

        protected ActivityUnbinder(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
            target.toolbar = null;
            target.serviceSettingList = null;
            target.progressBar = null;
            target = null;
        }
    }
}
