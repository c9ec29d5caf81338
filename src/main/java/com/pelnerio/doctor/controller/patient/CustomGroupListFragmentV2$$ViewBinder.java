/*
 * Binds the fragment's swipe-refresh layout and list view into its fields, and sends clicks on the
 * create-group view to onCreateGroupClick through a debouncing listener. bind returns the unbinder
 * that holds the clicked view, and that unbinder is what clears these references later.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class CustomGroupListFragmentV2$$ViewBinder<T extends CustomGroupListFragmentV2> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    BindingUnbinder<T> unbinder = createUnbinder(target);
    target.mSwipeRefreshLayout = finder
        .castView(finder.findRequiredView(source, R.id.custom_swipe_refresh_layout, "field 'mSwipeRefreshLayout'"), R.id.custom_swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
    target.mListView = finder
        .castView(finder.findRequiredView(source, R.id.list_view, "field 'mListView'"), R.id.list_view, "field 'mListView'");
    unbinder.createGroupView = finder
        .findRequiredView(source, R.id.create_group_view, "method 'onCreateGroupClick'");
    unbinder.createGroupView
        .setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.onCreateGroupClick(view);
          }
        });
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can supply its own unbinder type.
   */
  protected BindingUnbinder<T> createUnbinder(T target) {
    return new BindingUnbinder<>(target);
  }

  protected static class BindingUnbinder<T extends CustomGroupListFragmentV2> implements Unbinder {
    private T target;

    View createGroupView;

    protected BindingUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // target is nulled at the end of unbind, so a second call throws instead of touching cleared
      // views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      createGroupView.setOnClickListener(null);
      createGroupView = null;
      target.mSwipeRefreshLayout = null;
      target.mListView = null;
      target = null;
    }
  }
}
