/*
 * Binds the fragment's views for ButterKnife: bind finds each required view in source by id, casts
 * it to the field's type and stores it on the target, then wires the two send buttons to the
 * fragment's click handlers. The returned binding object holds the target and the two clickable
 * views, and unbinding clears only its own target reference.
 */
package com.pelnerio.doctor.controller.followup;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class PatientGroupListFragmentV2$$ViewBinder<T extends PatientGroupListFragmentV2> implements ViewBinder<T> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
    FragmentViewBinding<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when an id is absent from the layout, and castView fails when a view
    // is not of the field's type, so the fragment layout must contain all five ids.
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.send_layout, "field 'sendLayout'");
    target.sendLayout = view;
    view = finder.findRequiredView(source, R.id.send_recheck_remind_view, "method 'onSendRecheckRemindViewClick'");
    unbinder.sendRecheckRemindView = view;
    // The debouncing listener filters rapid repeated clicks before it calls the fragment handler,
    // so a double tap opens the menu once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View _view) {
        target.onSendRecheckRemindViewClick(_view);
      }
    });
    view = finder.findRequiredView(source, R.id.send_announcement_view, "method 'onSendAnnouncementViewClick'");
    unbinder.sendAnnouncementView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View _view) {
        target.onSendAnnouncementViewClick();
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own binding object.
   */
  protected FragmentViewBinding<T> createUnbinder(T target) {
    return new FragmentViewBinding<T>(target);
  }

  protected static class FragmentViewBinding<T extends PatientGroupListFragmentV2> implements Unbinder {
    private T target;

    View sendRecheckRemindView;

    View sendAnnouncementView;

    protected FragmentViewBinding(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // A second unbind throws; the views, fields and click listeners set in bind stay as they
      // are.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;
    }
  }
}
