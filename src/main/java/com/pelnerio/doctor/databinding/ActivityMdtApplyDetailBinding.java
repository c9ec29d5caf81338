/*
 * Data binding class for the MDT apply detail activity layout: a toolbar, a swipe refresh layout
 * and a content frame, with no variables. The constructor maps the inflated views into a four-slot
 * array and keeps three of them as public fields. The dirty flags only record whether a rebind is
 * pending, since executeBindings has no expressions to evaluate.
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

public class ActivityMdtApplyDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; slot 0 is the root, so the toolbar is at 1,
     * the refresh layout at 2 and the content frame at 3.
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
     * All bits are set at first; the constructor's invalidateAll then replaces this with 1.
     */
    private long mDirtyFlags = -1;
    public ActivityMdtApplyDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.contentLayout = ((FrameLayout) bindings[3]);
        this.rootLayout = ((LinearLayoutCompat) bindings[0]);
        // The root's layout tag is needed only to find it while mapping, so it is cleared before
        // setRootTag runs.
        this.rootLayout.setTag(null);
        this.swipeRefreshLayout = ((SwipeRefreshLayout) bindings[2]);
        this.toolbar = ((Toolbar) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityMdtApplyDetailBinding bind(View view, DataBindingComponent component) {
        // A view inflated from any other layout has a different tag and is rejected with a
        // RuntimeException.
        if (!"layout/activity_mdt_apply_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMdtApplyDetailBinding(component, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed under the lock so that an invalidateAll on another thread is
        // not lost; there is nothing else to bind.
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
