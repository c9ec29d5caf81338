/*
 * Wires the fragment's swipe-refresh layout and list view to its fields by view id, and returns an
 * unbinder that clears both fields later. bind fills the fields, and the unbinder from
 * createUnbinder keeps a reference to the target until unbind runs.
 */
package com.pelnerio.doctor.controller.patient;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class DiseaseGroupListFragment$$ViewBinder<T extends DiseaseGroupListFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    DiseaseGroupListFragmentUnbinder<T> innerUnbinder = createUnbinder(target);
    View view;
    // The quoted field name goes into the failure message if the id is not found in the layout.
    view = finder.findRequiredView(source, R.id.disease_swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.findRequiredView(view, R.id.disease_swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.list_view, "field 'mListView'");
    target.mListView = finder.findRequiredView(view, R.id.list_view, "field 'mListView'");
    return innerUnbinder;
  }

  /**
   * Being protected, this can be overridden by a subclass binder to supply another unbinder; bind
   * calls it before any view lookup.
   */
  protected DiseaseGroupListFragmentUnbinder<T> createUnbinder(T target) {
    return new DiseaseGroupListFragmentUnbinder<>(target);
  }

  protected static class DiseaseGroupListFragmentUnbinder<T extends DiseaseGroupListFragment> implements Unbinder {
    private T target;

    protected DiseaseGroupListFragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // unbind sets target to null as its last step, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.mSwipeRefreshLayout = null;
      target.mListView = null;
      target = null;
    }
  }
}
