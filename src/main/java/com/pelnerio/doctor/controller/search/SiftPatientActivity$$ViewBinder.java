/*
 * Wires SiftPatientActivity's layout to its fields and click handlers through ButterKnife's
 * Finder. bind looks up each required view in the source and casts and stores the field views on
 * the target. It attaches debouncing click listeners that call onTimeButtonClick,
 * onClearButtonClick, onSearchButtonClick or onDiagnosisClick, then returns a BindingHolder. The
 * holder remembers the target and the clickable views so that unbind can later null the fields
 * that bind assigned.
 */
package com.pelnerio.doctor.controller.search;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.ui.widget.MyRadioGroup;

public class SiftPatientActivity$$ViewBinder<T extends SiftPatientActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The holder is made first so that each clickable view can be recorded on it as soon as it is
    // found; createHolder is protected so a subclass can supply its own holder.
    BindingHolder<T> result = createHolder(target);
    View view;
    // findRequiredView throws when the source has no view with the id, and the description string
    // names the field in that error; castView then checks that the view matches the field's type.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.therapy_plan_layout, "field 'mTherapyPlanLayout'");
    target.mTherapyPlanLayout = (ViewGroup) finder.castView(view, R.id.therapy_plan_layout, "field 'mTherapyPlanLayout'");
    view = finder.findRequiredView(source, R.id.diagnose_phase_layout, "field 'mDiagnosisPhaseLayout'");
    target.mDiagnosisPhaseLayout = (ViewGroup) finder.castView(view, R.id.diagnose_phase_layout, "field 'mDiagnosisPhaseLayout'");
    view = finder.findRequiredView(source, R.id.min_age_edit_text, "field 'mMinAgeEditText'");
    target.mMinAgeEditText = (EditText) finder.castView(view, R.id.min_age_edit_text, "field 'mMinAgeEditText'");
    view = finder.findRequiredView(source, R.id.max_age_edit_text, "field 'mMaxAgeEditText'");
    target.mMaxAgeEditText = (EditText) finder.castView(view, R.id.max_age_edit_text, "field 'mMaxAgeEditText'");
    view = finder.findRequiredView(source, R.id.gender_radio_group, "field 'mGenderRadioGroup'");
    target.mGenderRadioGroup = (MyRadioGroup) finder.castView(view, R.id.gender_radio_group, "field 'mGenderRadioGroup'");
    // One lookup serves two bindings here: the view is cast into mCustomTimeButton and also gets
    // the onTimeButtonClick listener.
    view = finder.findRequiredView(source, R.id.custom_time_button, "field 'mCustomTimeButton' and method 'onTimeButtonClick'");
    target.mCustomTimeButton = (TextView) finder.castView(view, R.id.custom_time_button, "field 'mCustomTimeButton'");
    result.customTimeButton = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onTimeButtonClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.diagnosis_text_view, "field 'mDiagnosisTextView'");
    target.mDiagnosisTextView = (TextView) finder.castView(view, R.id.diagnosis_text_view, "field 'mDiagnosisTextView'");
    // The six-, twelve- and twenty-four-month buttons get no field on the activity, only the
    // shared onTimeButtonClick handler, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.six_month_button, "method 'onTimeButtonClick'");
    result.sixMonthButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onTimeButtonClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.twelve_month_button, "method 'onTimeButtonClick'");
    result.twelveMonthButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onTimeButtonClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.twenty_four_month_button, "method 'onTimeButtonClick'");
    result.twentyFourMonthButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onTimeButtonClick(view);
      }
    });
    // Clear, search and diagnosis views are click-only bindings, kept on the holder but never
    // stored on the activity.
    view = finder.findRequiredView(source, R.id.clear_button, "method 'onClearButtonClick'");
    result.clearButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClearButtonClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.search_button, "method 'onSearchButtonClick'");
    result.searchButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onSearchButtonClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.diagnosis_layout, "method 'onDiagnosisClick'");
    result.diagnosisLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onDiagnosisClick(view);
      }
    });
    return result;
  }

  protected BindingHolder<T> createHolder(T target) {
    return new BindingHolder<T>(target);
  }

  /**
   * Object returned from bind: it keeps the target and every view that received a click listener.
   */
  protected static class BindingHolder<T extends SiftPatientActivity> implements Unbinder {
    private T target;

    View customTimeButton;
    View sixMonthButton;
    View twelveMonthButton;
    View twentyFourMonthButton;
    View clearButton;
    View searchButton;
    View diagnosisLayout;

    protected BindingHolder(T target) {
      this.target = target;
    }

    /**
     * unbind works only on the target: it clears each field that bind assigned, then drops its own
     * reference to the target; the stored click views are not touched.
     */
    @Override
    public void unbind() {
      target.mToolbar = null;
      target.mTherapyPlanLayout = null;
      target.mDiagnosisPhaseLayout = null;
      target.mMinAgeEditText = null;
      target.mMaxAgeEditText = null;
      target.mGenderRadioGroup = null;
      target.mCustomTimeButton = null;
      target.mDiagnosisTextView = null;
      target = null;
    }
  }
}
