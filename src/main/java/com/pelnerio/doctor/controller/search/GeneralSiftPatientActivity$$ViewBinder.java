/*
 * Connects a GeneralSiftPatientActivity to its inflated layout. bind looks up each required view
 * by id, casts it into the activity's matching field, and attaches click listeners that forward to
 * the activity's handler methods. Each click-bound view is also stored in a BoundViews holder, and
 * bind returns that holder as the Unbinder. Calling unbind later nulls the activity's view fields
 * and drops the holder's reference to the activity. So bind must run after the layout exists, and
 * unbind only after bind.
 */
package com.pelnerio.doctor.controller.search;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

/**
 * The type bound lets the binder write the activity's package-visible view fields and call its
 * handler methods directly, including on subclasses.
 */
public class GeneralSiftPatientActivity$$ViewBinder<T extends GeneralSiftPatientActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The holder is created first so each click view found below can be recorded on it;
    // createHolder is the hook where a subclass can return a different holder.
    BoundViews<T> views = createHolder(target);
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from
    // source, so every id listed here must exist in the layout; castView then casts the view to
    // the field's declared type.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.therapy_plan_layout, "field 'mTherapyPlanLayout'");
    target.mTherapyPlanLayout = finder.castView(view, R.id.therapy_plan_layout, "field 'mTherapyPlanLayout'");
    view = finder.findRequiredView(source, R.id.diagnose_phase_layout, "field 'mDiagnosisPhaseLayout'");
    target.mDiagnosisPhaseLayout = finder.castView(view, R.id.diagnose_phase_layout, "field 'mDiagnosisPhaseLayout'");
    view = finder.findRequiredView(source, R.id.min_age_edit_text, "field 'mMinAgeEditText'");
    target.mMinAgeEditText = finder.castView(view, R.id.min_age_edit_text, "field 'mMinAgeEditText'");
    view = finder.findRequiredView(source, R.id.max_age_edit_text, "field 'mMaxAgeEditText'");
    target.mMaxAgeEditText = finder.castView(view, R.id.max_age_edit_text, "field 'mMaxAgeEditText'");
    view = finder.findRequiredView(source, R.id.gender_radio_group, "field 'mGenderRadioGroup'");
    target.mGenderRadioGroup = finder.castView(view, R.id.gender_radio_group, "field 'mGenderRadioGroup'");
    // This button gets both a field and a click handler, which is why the description names both.
    // Its listener forwards to onTimeButtonClick, the same handler the three preset month buttons
    // use, and that method tells them apart by view id.
    view = finder.findRequiredView(source, R.id.custom_time_button, "field 'mCustomTimeButton' and method 'onTimeButtonClick'");
    target.mCustomTimeButton = finder.castView(view, R.id.custom_time_button, "field 'mCustomTimeButton'");
    views.timeButtonView = view;
    // DebouncingOnClickListener drops clicks on any debounced view that arrive before the main
    // thread runs its posted re-enable step, so near-simultaneous taps reach the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeButtonClick(p0);
      }
    });
    // Same pattern for the admission range: a field plus a handler that is shared with the three
    // admission presets bound further down.
    view = finder.findRequiredView(source, R.id.in_hospital_custom_time_button, "field 'minHospitalCustomTimeButton' and method 'oninHospitalTimeButtonClick'");
    target.minHospitalCustomTimeButton = finder.castView(view, R.id.in_hospital_custom_time_button, "field 'minHospitalCustomTimeButton'");
    views.inHospitalTimeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oninHospitalTimeButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.out_hospital_custom_time_button, "field 'moutHospitalCustomTimeButton' and method 'onoutHospitalTimeButtonClick'");
    target.moutHospitalCustomTimeButton = finder.castView(view, R.id.out_hospital_custom_time_button, "field 'moutHospitalCustomTimeButton'");
    views.outHospitalTimeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onoutHospitalTimeButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.diagnosis_text_view, "field 'mDiagnosisTextView'");
    target.mDiagnosisTextView = finder.castView(view, R.id.diagnosis_text_view, "field 'mDiagnosisTextView'");
    // The diagnosis row is bound only for clicks; no field receives it, and its handler opens the
    // diagnosis picker.
    view = finder.findRequiredView(source, R.id.diagnosis_layout, "method 'onDiagnosisClick'");
    views.diagnosisLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDiagnosisClick(p0);
      }
    });
    // The three preset month buttons have no fields; they share onTimeButtonClick with the custom
    // button, and the activity finds them again by id when it needs their selected state.
    view = finder.findRequiredView(source, R.id.six_month_button, "method 'onTimeButtonClick'");
    views.sixMonthButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.twelve_month_button, "method 'onTimeButtonClick'");
    views.twelveMonthButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.twenty_four_month_button, "method 'onTimeButtonClick'");
    views.twentyFourMonthButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeButtonClick(p0);
      }
    });
    // Admission presets are click-only and share oninHospitalTimeButtonClick with the admission
    // custom-range button.
    view = finder.findRequiredView(source, R.id.in_hospital_7_day_button, "method 'oninHospitalTimeButtonClick'");
    views.inHospital7DayButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oninHospitalTimeButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.in_hospital_one_mounth_button, "method 'oninHospitalTimeButtonClick'");
    views.inHospitalOneMonthButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oninHospitalTimeButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.in_hospital_three_mounth_button, "method 'oninHospitalTimeButtonClick'");
    views.inHospitalThreeMonthButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oninHospitalTimeButtonClick(p0);
      }
    });
    // Discharge presets are click-only and share onoutHospitalTimeButtonClick with the discharge
    // custom-range button.
    view = finder.findRequiredView(source, R.id.out_hospital_7_day_button, "method 'onoutHospitalTimeButtonClick'");
    views.outHospital7DayButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onoutHospitalTimeButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.out_hospital_one_mounth_button, "method 'onoutHospitalTimeButtonClick'");
    views.outHospitalOneMonthButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onoutHospitalTimeButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.out_hospital_three_mounth_button, "method 'onoutHospitalTimeButtonClick'");
    views.outHospitalThreeMonthButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onoutHospitalTimeButtonClick(p0);
      }
    });
    // The clear button is click-only; its handler resets every filter on the screen.
    view = finder.findRequiredView(source, R.id.clear_button, "method 'onClearButtonClick'");
    views.clearButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearButtonClick(p0);
      }
    });
    // Returning the holder lets the caller release the bindings later through unbind.
    return views;
  }

  protected BoundViews<T> createHolder(T target) {
    return new BoundViews<T>(target);
  }

  /**
   * Keeps the activity plus every click-bound view; bind writes the view fields directly, which is
   * why they are package-visible.
   */
  protected static class BoundViews<T extends GeneralSiftPatientActivity> implements Unbinder {
    private T target;

    View diagnosisLayoutView;

    View clearButtonView;

    View outHospitalOneMonthButtonView;

    View inHospitalTimeButtonView;

    View outHospitalThreeMonthButtonView;

    View outHospitalTimeButtonView;

    View inHospitalThreeMonthButtonView;

    View inHospitalOneMonthButtonView;

    View twentyFourMonthButtonView;

    View sixMonthButtonView;

    View timeButtonView;

    View outHospital7DayButtonView;

    View inHospital7DayButtonView;

    View twelveMonthButtonView;

    protected BoundViews(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // Only the ten fields assigned in bind are nulled; the click-only views above are left as
      // they are. target is cleared last, so unbind is meant to be called at most once per bind.
      target.mToolbar = null;
      target.mTherapyPlanLayout = null;
      target.mDiagnosisPhaseLayout = null;
      target.mMinAgeEditText = null;
      target.mMaxAgeEditText = null;
      target.mGenderRadioGroup = null;
      target.mCustomTimeButton = null;
      target.minHospitalCustomTimeButton = null;
      target.moutHospitalCustomTimeButton = null;
      target.mDiagnosisTextView = null;
      target = null;
    }
  }
}
