/*
 * Binds the fragment's swipe-refresh layout and expandable list view from the given source onto
 * its fields. It returns an unbinder that later clears both fields.
 */
package com.pelnerio.doctor.controller.patient;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class CustomGroupListFragment$$ViewBinder<T extends CustomGroupListFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before the lookups so it already holds the target. findRequiredView
    // throws when an id is absent, so a missing view fails loudly instead of leaving a field null.
    FragmentUnbinder<T> unbinder = createUnbinder(target);
    target.mSwipeRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.custom_swipe_refresh_layout, "field 'mSwipeRefreshLayout'"), R.id.custom_swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
    target.mListView = finder.castView(finder.findRequiredView(source, R.id.list_view, "field 'mListView'"), R.id.list_view, "field 'mListView'");
    return unbinder;
  }

  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<T>(target);
  }

  protected static class FragmentUnbinder<T extends CustomGroupListFragment> implements Unbinder {
    private T target;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // A second unbind throws because the first one sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.mSwipeRefreshLayout = null;
      target.mListView = null;
      target = null;
    }
  }
}
