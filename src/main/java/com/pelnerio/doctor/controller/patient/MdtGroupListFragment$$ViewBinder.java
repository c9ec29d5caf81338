/*
 * Fills the three view fields of an MdtGroupListFragment from a view tree and returns an Unbinder
 * for them. bind looks up each view by id, casts it to the field's type and assigns it on the
 * target. createUnbinder supplies the object that bind returns, and a subclass can override it.
 */
package com.pelnerio.doctor.controller.patient;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.ui.widget.EmptyView;

public class MdtGroupListFragment$$ViewBinder<T extends MdtGroupListFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    MdtGroupListFragment$$ViewBinder.FragmentUnbinder<T> unbinder = createUnbinder(target);
    // Each lookup passes a description that names the field, and ButterKnife uses it in the error
    // it raises when the id is not found.
    target.mRefreshLayout = (SwipeRefreshLayout) finder.findRequiredView((View) finder.findRequiredView(source, R.id.swipe_refresh, "field 'mRefreshLayout'"), R.id.swipe_refresh, "field 'mRefreshLayout'");
    target.mRecyclerView = (RecyclerView) finder.findRequiredView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    target.mEmptyView = (EmptyView) finder.findRequiredView((View) finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'"), R.id.empty_view, "field 'mEmptyView'");
    return unbinder;
  }

  protected MdtGroupListFragment$$ViewBinder.FragmentUnbinder<T> createUnbinder(T target) {
    return new MdtGroupListFragment$$ViewBinder.FragmentUnbinder<>(target);
  }

  protected static class FragmentUnbinder<T extends MdtGroupListFragment> implements Unbinder {
    private T target;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    /**
     * unbind only drops this object's own reference, so the fields set by bind keep their views. A
     * second call throws because target is already null.
     */
    public void unbind() {
      if(this.target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      } else {
        this.target = null;
      }
    }
  }
}
