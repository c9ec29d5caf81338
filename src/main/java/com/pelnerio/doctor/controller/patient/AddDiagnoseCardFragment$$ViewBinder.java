/*
 * Connects AddDiagnoseCardFragment's layout to its fields and click handlers for ButterKnife. bind
 * looks up eight required views in the source. Five text views get both a field and a debounced
 * click listener, the add and delete views get only a field, and the command view gets a field
 * plus a listener that calls onCommandViewClick. The returned ViewHolder keeps the six views that
 * received listeners, so unbind can detach every listener and null every bound field on the
 * fragment.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class AddDiagnoseCardFragment$$ViewBinder<T extends AddDiagnoseCardFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewHolder<T> viewHolder = createHolder(target);
    View view;
    // If the id is not in the layout, findRequiredView throws, and this description names the
    // field and method that needed the view.
    view = (View) finder.findRequiredView(source, R.id.add_disease_body_text_view, "field 'addDiseaseBodyTextView' and method 'addDiseaseBodyClick'");
    target.addDiseaseBodyTextView = finder.castView(view, R.id.add_disease_body_text_view, "field 'addDiseaseBodyTextView'");
    viewHolder.addDiseaseBodyView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so one tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.addDiseaseBodyClick(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.add_disease_type_text_view, "field 'addDiseaseTypeTextView' and method 'addDiseaseTypeClick'");
    target.addDiseaseTypeTextView = finder.castView(view, R.id.add_disease_type_text_view, "field 'addDiseaseTypeTextView'");
    viewHolder.addDiseaseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.addDiseaseTypeClick(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.add_diagnose_text_view, "field 'addDiagnoseTextView' and method 'addDiagnoseClick'");
    target.addDiagnoseTextView = finder.castView(view, R.id.add_diagnose_text_view, "field 'addDiagnoseTextView'");
    viewHolder.addDiagnoseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.addDiagnoseClick(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.add_time_text_view, "field 'addTimeTextView' and method 'addTimeClick'");
    target.addTimeTextView = finder.castView(view, R.id.add_time_text_view, "field 'addTimeTextView'");
    viewHolder.addTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.addTimeClick(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.add_diagnosis_period_text_view, "field 'addDiagnosisPeriodTextView' and method 'addDiagnosisPeriodClick'");
    target.addDiagnosisPeriodTextView = finder.castView(view, R.id.add_diagnosis_period_text_view, "field 'addDiagnosisPeriodTextView'");
    viewHolder.addDiagnosisPeriodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The period handler takes no arguments, so the clicked view is not passed on.
        target.addDiagnosisPeriodClick();
      }
    });
    // The add and delete views are only stored for the fragment, which sets their visibility and
    // enabled state; no listener is attached to them.
    view = (View) finder.findRequiredView(source, R.id.add_more_view, "field 'addMoreView'");
    target.addMoreView = view;
    view = (View) finder.findRequiredView(source, R.id.delete_this_view, "field 'deleteThisView'");
    target.deleteThisView = view;
    view = (View) finder.findRequiredView(source, R.id.command_view, "field 'commandView' and method 'onCommandViewClick'");
    target.commandView = view;
    viewHolder.commandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onCommandViewClick(view);
      }
    });
    return viewHolder;
  }

  protected ViewHolder<T> createHolder(T target) {
    return new ViewHolder<T>(target);
  }

  protected static class ViewHolder<T extends AddDiagnoseCardFragment> implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, which uses null as the sign that bindings are
     * already cleared.
     */
    private T target;

    View addDiseaseBodyView;

    View addDiseaseTypeView;

    View addDiagnoseView;

    View addTimeView;

    View addDiagnosisPeriodView;

    View commandView;

    protected ViewHolder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      addDiseaseBodyView.setOnClickListener(null);
      addDiseaseBodyView = null;
      addDiseaseTypeView.setOnClickListener(null);
      addDiseaseTypeView = null;
      addDiagnoseView.setOnClickListener(null);
      addDiagnoseView = null;
      addTimeView.setOnClickListener(null);
      addTimeView = null;
      addDiagnosisPeriodView.setOnClickListener(null);
      addDiagnosisPeriodView = null;
      commandView.setOnClickListener(null);
      commandView = null;
      // The fragment's fields are cleared only after all six listeners are removed, so none of its
      // views is still referenced from the holder or the fragment.
      target.addDiseaseBodyTextView = null;
      target.addDiseaseTypeTextView = null;
      target.addDiagnoseTextView = null;
      target.addTimeTextView = null;
      target.addDiagnosisPeriodTextView = null;
      target.addMoreView = null;
      target.deleteThisView = null;
      target.commandView = null;
      target = null;
    }
  }
}
