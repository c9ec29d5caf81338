/*
 * Data binding class for the MDT report detail activity layout, which has a toolbar, a swipe
 * refresh layout and a content frame but declares no variables. mapBindings places the root and
 * these three views in a four-slot array, and the three views are kept as public fields for the
 * activity to use. The pending flag is set when the binding is created or invalidated and cleared
 * by an executeBindings pass that writes nothing.
 */
package com.pelnerio.doctor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.pelnerio.doctor.R;

public class ActivityMdtReportDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for mapBindings; the root takes slot 0 and these three ids take slots 1 to
     * 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.content_layout, 3);
    }

    private final LinearLayoutCompat rootLayout;
    public final FrameLayout contentLayout;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final Toolbar toolbar;
    /**
     * -1 marks every bit dirty until invalidateAll in the constructor sets it to 1.
     */
    private long mDirtyFlags = -1;
    public ActivityMdtReportDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.contentLayout = ((FrameLayout) bindings[3]);
        this.rootLayout = ((LinearLayoutCompat) bindings[0]);
        // Only the root had a layout tag to clear; the three id-mapped views keep their own tags.
        this.rootLayout.setTag(null);
        this.swipeRefreshLayout = ((SwipeRefreshLayout) bindings[2]);
        this.toolbar = ((Toolbar) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityMdtReportDetailBinding bind(View view, DataBindingComponent component) {
        // The tag check guarantees that the view tree has the shape the slot casts below expect; a
        // mismatch throws before any cast.
        if (!"layout/activity_mdt_report_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMdtReportDetailBinding(component, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset share one lock with hasPendingBindings and invalidateAll, so a
        // pending request is either seen or kept.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * This layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable fields are bound, so field changes never ask for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
