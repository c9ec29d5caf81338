/*
 * Connects the activity's views to its fields and its return button to returnMdtHome, then returns
 * an unbinder that clears those fields again. bind looks up each view by id in the source and
 * casts it into the matching target field. Each lookup is required, so a missing id makes bind
 * fail instead of leaving a null field. createBinding is the hook that supplies the unbinder
 * object.
 */
package com.pelnerio.doctor.controller.mdt;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class MdtUploadDataDetailActivity$$ViewBinder<T extends MdtUploadDataDetailActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created first so that bind can record the button view on it.
        ActivityBinding<T> unbinder = createBinding(target);
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.patient_name_text_view, "field 'patientNameTextView'");
        target.patientNameTextView = finder.castView(view, R.id.patient_name_text_view, "field 'patientNameTextView'");
        view = finder.findRequiredView(source, R.id.mdt_name_text_view, "field 'mdtName'");
        target.mdtName = finder.castView(view, R.id.mdt_name_text_view, "field 'mdtName'");
        view = finder.findRequiredView(source, R.id.upload_data_list, "field 'uploadMdtDataList'");
        target.uploadMdtDataList = finder.castView(view, R.id.upload_data_list, "field 'uploadMdtDataList'");
        view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'refreshLayout'");
        target.refreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'refreshLayout'");
        // The return button is not stored in a target field; it is kept only on the unbinder.
        view = finder.findRequiredView(source, R.id.return_mdt_home_button, "method 'returnMdtHome'");
        unbinder.view = view;
        // The debouncing listener filters rapid repeat clicks before doClick runs, so one double
        // tap does not start the home screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.returnMdtHome();
            }
        });
        return unbinder;
    }

    protected ActivityBinding<T> createBinding(T target) {
        return new ActivityBinding(target);
    }

    /**
     * Holds the bound target until unbind. It then nulls the target's view fields so the activity
     * no longer references its views after teardown.
     */
    protected static class ActivityBinding<T extends MdtUploadDataDetailActivity> implements Unbinder {
        private T target;

        View view;

        protected ActivityBinding(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
            target.toolbar = null;
            target.patientNameTextView = null;
            target.mdtName = null;
            target.uploadMdtDataList = null;
            target.refreshLayout = null;
            // Call unbind only once, because after this line a second call would dereference a
            // null target.
            target = null;
        }
    }
}
