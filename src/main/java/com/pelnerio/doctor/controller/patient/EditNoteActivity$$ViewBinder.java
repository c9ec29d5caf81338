/*
 * Binds the note screen's toolbar and note text field from the source by id into the activity's
 * fields. It returns an unbinder that nulls both fields again. No click listeners are set here, so
 * unbind only clears fields, and a second unbind call throws because the first one nulls the
 * target.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class EditNoteActivity$$ViewBinder<T extends EditNoteActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.note_content_edit_text, "field 'noteContent'");
    target.noteContent = finder.castView(view, R.id.note_content_edit_text, "field 'noteContent'");
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends EditNoteActivity> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // A null target means the bindings were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.toolbar = null;
      target.noteContent = null;
      target = null;
    }
  }
}
