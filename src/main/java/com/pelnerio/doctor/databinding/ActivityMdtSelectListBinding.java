/*
 * Data binding class for the MDT select list activity layout: a toolbar, a swipe refresh layout
 * and a recycler view, with no variables. The constructor fills a four-slot array from the
 * inflated tree and keeps the three views as public fields for the activity to drive. Invalidation
 * sets a single pending bit, and executeBindings only clears it because there is nothing to bind.
 */
package com.pelnerio.doctor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;

import com.pelnerio.doctor.R;

public class ActivityMdtSelectListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The refresh layout here uses the refresh_layout id and the list uses mdt_recycler_view, at
     * slots 2 and 3; the toolbar is at slot 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.mdt_recycler_view, 3);
    }

    private final LinearLayoutCompat rootLayout;
    public final RecyclerView mdtRecyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final Toolbar toolbar;
    /**
     * -1 leaves every bit set until the constructor's invalidateAll sets the value to 1.
     */
    private long mDirtyFlags = -1;
    public ActivityMdtSelectListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = ((LinearLayoutCompat) bindings[0]);
        // The root's tag was used only to locate it during mapping and is removed here.
        this.rootLayout.setTag(null);
        this.mdtRecyclerView = ((RecyclerView) bindings[3]);
        this.refreshLayout = ((SwipeRefreshLayout) bindings[2]);
        this.toolbar = ((Toolbar) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityMdtSelectListBinding bind(View view, DataBindingComponent component) {
        // Throws a RuntimeException when the view's tag is not this layout's tag, so only a view
        // tree from this layout is cast into these fields.
        if (!"layout/activity_mdt_select_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMdtSelectListBinding(component, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock keeps a concurrent invalidateAll from being dropped
        // between the two steps.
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
