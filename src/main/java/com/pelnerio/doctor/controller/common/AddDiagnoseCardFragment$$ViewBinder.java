/*
 * Binds seven views of an AddDiagnoseCardFragment by id from a source and wires five of them to
 * the fragment's click handlers. bind must run before any of these fields is read, and unbind
 * clears the same seven fields afterwards. Each lookup goes through the Finder, which fails when a
 * required view is absent and names the field and handler in its message.
 */
package com.pelnerio.doctor.controller.common;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelnerio.doctor.R;

public class AddDiagnoseCardFragment$$ViewBinder<T extends AddDiagnoseCardFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only feeds the error raised when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.add_disease_body_text_view, "field 'addDiseaseBodyTextView' and method 'addDiseaseBodyClick'");
    // castView casts the found view to the field's TextView type and reports a mismatch under the
    // same field name.
    target.addDiseaseBodyTextView = finder.castView(view, R.id.add_disease_body_text_view, "field 'addDiseaseBodyTextView'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addDiseaseBodyClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_disease_type_text_view, "field 'addDiseaseTypeTextView' and method 'addDiseaseTypeClick'");
    target.addDiseaseTypeTextView = finder.castView(view, R.id.add_disease_type_text_view, "field 'addDiseaseTypeTextView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addDiseaseTypeClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_diagnose_text_view, "field 'addDiagnoseTextView' and method 'addDiagnoseClick'");
    target.addDiagnoseTextView = finder.castView(view, R.id.add_diagnose_text_view, "field 'addDiagnoseTextView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addDiagnoseClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_time_text_view, "field 'addTimeTextView' and method 'addTimeClick'");
    target.addTimeTextView = finder.castView(view, R.id.add_time_text_view, "field 'addTimeTextView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTimeClick(p0);
      }
    });
    // These two views get no listener here; the fragment only changes their visibility or enabled
    // state.
    view = finder.findRequiredView(source, R.id.add_more_view, "field 'addMoreView'");
    target.addMoreView = view;
    view = finder.findRequiredView(source, R.id.delete_this_view, "field 'deleteThisView'");
    target.deleteThisView = view;
    // commandView is kept as a plain View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.command_view, "field 'commandView' and method 'onCommandViewClick'");
    target.commandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommandViewClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the listeners set in bind stay on the views
    // themselves.
    target.addDiseaseBodyTextView = null;
    target.addDiseaseTypeTextView = null;
    target.addDiagnoseTextView = null;
    target.addTimeTextView = null;
    target.addMoreView = null;
    target.deleteThisView = null;
    target.commandView = null;
  }
}
