/*
 * Binds a note row holder's content text, date text and delete icon from the row's view. Each id
 * is resolved through the Finder as a required view and cast to the field's type. The string
 * passed with each lookup names the target field, so a failed lookup or cast can say which field
 * it was for. The returned unbinder keeps the holder until unbind, which throws if it is called
 * again.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class NoteDetailListActivity$NoteDetailAdapter$NoteItemHolder$$ViewBinder<T extends NoteDetailListActivity.NoteDetailAdapter.NoteItemHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    NoteItemHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.note_item_content_text_view, "field 'noteItemContent'");
    target.noteItemContent = finder.castView(view, R.id.note_item_content_text_view, "field 'noteItemContent'");
    view = finder.findRequiredView(source, R.id.note_item_date_text_view, "field 'noteItemData'");
    target.noteItemData = finder.castView(view, R.id.note_item_date_text_view, "field 'noteItemData'");
    view = finder.findRequiredView(source, R.id.delete_image_view, "field 'deleteNoteItem'");
    target.deleteNoteItem = finder.castView(view, R.id.delete_image_view, "field 'deleteNoteItem'");
    return unbinder;
  }

  protected NoteItemHolderUnbinder<T> createUnbinder(T target) {
    return new NoteItemHolderUnbinder<T>(target);
  }

  protected static class NoteItemHolderUnbinder<T extends NoteDetailListActivity.NoteDetailAdapter.NoteItemHolder> implements Unbinder{
    private T target;

    protected NoteItemHolderUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // After the first call target is null, so a second unbind lands here and is rejected.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target = null;
    }
  }
}
