/*
 * Binds the patient detail screen's views and click handlers to a PatientDetailMoreActivity and
 * returns an Unbinder that undoes this. bind looks up each required view through the Finder, casts
 * five of them into the activity's fields, then gives three clickable views debouncing listeners
 * that call the activity's handlers. Those three views have no field on the activity, so they are
 * kept in the holder so that unbind can detach their listeners. unbind works once per bind;
 * calling it again throws.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class PatientDetailMoreActivity$$ViewBinder<T extends PatientDetailMoreActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    BindingHolder<T> holder = createHolder(target);
    View view;
    // findRequiredView throws when the layout lacks the id; the quoted text names the member in
    // that error message.
    view = finder.findRequiredView(source, R.id.error_load_again_text_view, "field 'errorLoadAgain'");
    target.errorLoadAgain = finder.castView(view, R.id.error_load_again_text_view, "field 'errorLoadAgain'");
    view = finder.findRequiredView(source, R.id.focus_switchbutton, "field 'focusButton'");
    target.focusButton = finder.castView(view, R.id.focus_switchbutton, "field 'focusButton'");
    view = finder.findRequiredView(source, R.id.group_content, "field 'groupContent'");
    target.groupContent = finder.castView(view, R.id.group_content, "field 'groupContent'");
    view = finder.findRequiredView(source, R.id.note_content, "field 'noteContent'");
    target.noteContent = finder.castView(view, R.id.note_content, "field 'noteContent'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.group_layout, "method 'onGroupLayoutClick'");
    // Kept in the holder only because unbind must later clear this view's listener.
    holder.groupLayout = view;
    // The debouncing listener ignores a click that arrives while an earlier click is still being
    // handled, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onGroupLayoutClick();
      }
    });
    view = finder.findRequiredView(source, R.id.delete_patient_button, "method 'onDeletePatientClick'");
    holder.deleteButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onDeletePatientClick();
      }
    });
    view = finder.findRequiredView(source, R.id.note_layout, "method 'onNoteLayoutClick'");
    holder.noteLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onNoteLayoutClick();
      }
    });
    return holder;
  }

  /**
   * Overridable factory, so a subclass binder can return its own holder type.
   */
  protected BindingHolder<T> createHolder(T target) {
    return new BindingHolder<T>(target);
  }

  protected static class BindingHolder<T extends PatientDetailMoreActivity> implements Unbinder {
    private T target;

    View groupLayout;

    View deleteButton;

    View noteLayout;

    protected BindingHolder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // target is nulled at the end of this method, so this check makes a second unbind fail
      // instead of dereferencing null views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Listeners are removed before the references are dropped, so the views stop calling back
      // into the activity.
      groupLayout.setOnClickListener(null);
      groupLayout = null;
      deleteButton.setOnClickListener(null);
      deleteButton = null;
      noteLayout.setOnClickListener(null);
      noteLayout = null;
      target.errorLoadAgain = null;
      target.focusButton = null;
      target.groupContent = null;
      target.noteContent = null;
      target.mToolbar = null;
      target = null;
    }
  }
}
