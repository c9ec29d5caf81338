/*
 * Fills the three view fields of a NoteDetailListActivity from a view source. Each id is looked up
 * with findRequiredView, so a missing view fails the bind, and the view is then cast to the
 * field's declared type. bind returns an unbinder that holds the target until unbind is called,
 * and a second unbind throws.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class NoteDetailListActivity$$ViewBinder<T extends NoteDetailListActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewBinderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.note_detail_recycler_view, "field 'noteDetailListRecyclerView'");
    target.noteDetailListRecyclerView = finder.castView(view, R.id.note_detail_recycler_view, "field 'noteDetailListRecyclerView'");
    return unbinder;
  }

  protected ViewBinderUnbinder<T> createUnbinder(T target) {
    return new ViewBinderUnbinder<>(target);
  }

  protected static class ViewBinderUnbinder<T extends NoteDetailListActivity> implements Unbinder{
    private T target;

    protected ViewBinderUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // unbind only drops this reference. The activity's toolbar, refresh layout and list fields
      // keep the views they were given.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target = null;
    }
  }
}
