/*
 * Connects PatientDetailActivity's view fields and click handlers to the inflated layout. bind
 * looks up each view by resource id in the given source, casts it to the field's type and stores
 * it on the target, and attaches debounced click listeners that call the target's handler methods.
 * unbind later nulls those same fields so the target stops referencing the views. bind must run
 * after the layout is in place, because each lookup is required and throws when its id is absent;
 * the descriptive string passed with each lookup names the field or method in that error.
 */
package com.pelnerio.doctor.controller.common;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelnerio.doctor.R;

/**
 * Typed on T extends PatientDetailActivity so that bind and unbind can write the activity's
 * package-visible fields directly, for the activity or any subclass of it.
 */
public class PatientDetailActivity$$ViewBinder<T extends PatientDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Walks the views in a fixed order and reuses the single local view for each. Every step is a
   * required lookup, followed by a cast into the matching field, a listener registration, or both.
   * Because a missing id throws, binding stops at the first absent view and the fields after it
   * stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.patient_header_simpledraweeview, "field 'patientHeader'");
    target.patientHeader = finder.castView(view, R.id.patient_header_simpledraweeview, "field 'patientHeader'");
    view = finder.findRequiredView(source, R.id.patient_name_textview, "field 'patientName'");
    target.patientName = finder.castView(view, R.id.patient_name_textview, "field 'patientName'");
    view = finder.findRequiredView(source, R.id.patient_age_text_view, "field 'patientAge'");
    target.patientAge = finder.castView(view, R.id.patient_age_text_view, "field 'patientAge'");
    view = finder.findRequiredView(source, R.id.phone_number_textview, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone_number_textview, "field 'phone'");
    view = finder.findRequiredView(source, R.id.patient_source_textview, "field 'patientSource'");
    target.patientSource = finder.castView(view, R.id.patient_source_textview, "field 'patientSource'");
    view = finder.findRequiredView(source, R.id.patient_vip_flag, "field 'vipMark'");
    target.vipMark = finder.castView(view, R.id.patient_vip_flag, "field 'vipMark'");
    view = finder.findRequiredView(source, R.id.add_diagnose_layout, "field 'addDiagnosisLayout'");
    target.addDiagnosisLayout = finder.castView(view, R.id.add_diagnose_layout, "field 'addDiagnosisLayout'");
    view = finder.findRequiredView(source, R.id.first_main_diagnosis_layout, "field 'firstMainDiagnosisLayout'");
    target.firstMainDiagnosisLayout = finder.castView(view, R.id.first_main_diagnosis_layout, "field 'firstMainDiagnosisLayout'");
    view = finder.findRequiredView(source, R.id.second_main_diagnosis_layout, "field 'secondMainDiagnosisLayout'");
    target.secondMainDiagnosisLayout = finder.castView(view, R.id.second_main_diagnosis_layout, "field 'secondMainDiagnosisLayout'");
    view = finder.findRequiredView(source, R.id.third_main_diagnosis_layout, "field 'thirdMainDiagnosisLayout'");
    target.thirdMainDiagnosisLayout = finder.castView(view, R.id.third_main_diagnosis_layout, "field 'thirdMainDiagnosisLayout'");
    view = finder.findRequiredView(source, R.id.main_diagnosis_layout, "field 'mainDiagnosisLayout'");
    target.mainDiagnosisLayout = finder.castView(view, R.id.main_diagnosis_layout, "field 'mainDiagnosisLayout'");
    view = finder.findRequiredView(source, R.id.main_diagnosis_one_textview, "field 'mainDiagnosisOneContent'");
    target.mainDiagnosisOneContent = finder.castView(view, R.id.main_diagnosis_one_textview, "field 'mainDiagnosisOneContent'");
    view = finder.findRequiredView(source, R.id.main_diagnosis_one_date_textview, "field 'mainDiagnosisOneDate'");
    target.mainDiagnosisOneDate = finder.castView(view, R.id.main_diagnosis_one_date_textview, "field 'mainDiagnosisOneDate'");
    view = finder.findRequiredView(source, R.id.main_diagnosis_two_textview, "field 'mainDiagnosisTwoContent'");
    target.mainDiagnosisTwoContent = finder.castView(view, R.id.main_diagnosis_two_textview, "field 'mainDiagnosisTwoContent'");
    view = finder.findRequiredView(source, R.id.main_diagnosis_two_date_textview, "field 'mainDiagnosisTwoDate'");
    target.mainDiagnosisTwoDate = finder.castView(view, R.id.main_diagnosis_two_date_textview, "field 'mainDiagnosisTwoDate'");
    view = finder.findRequiredView(source, R.id.main_diagnosis_three_textview, "field 'mainDiagnosisThreeContent'");
    target.mainDiagnosisThreeContent = finder.castView(view, R.id.main_diagnosis_three_textview, "field 'mainDiagnosisThreeContent'");
    view = finder.findRequiredView(source, R.id.main_diagnosis_three_date_textview, "field 'mainDiagnosisThreeDate'");
    target.mainDiagnosisThreeDate = finder.castView(view, R.id.main_diagnosis_three_date_textview, "field 'mainDiagnosisThreeDate'");
    // The medical entry is both stored and clickable. Its field is a plain View, so the found view
    // is assigned directly without a castView step.
    view = finder.findRequiredView(source, R.id.patient_medical_layout, "field 'medicalLayout' and method 'onMedicalClick'");
    target.medicalLayout = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      // DebouncingOnClickListener drops rapid repeat taps, so a double tap calls onMedicalClick
      // once. doClick ignores the clicked view and forwards to the target's method.
      @Override public void doClick(View p0) {
        target.onMedicalClick();
      }
    });
    view = finder.findRequiredView(source, R.id.followup_plan_layout, "field 'followupPlanLayout' and method 'onFollowupPlanClick'");
    target.followupPlanLayout = view;
    // Same pattern for the follow-up plan row and the questionnaire row: assign the View field,
    // then forward debounced clicks to the target's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onFollowupPlanClick();
      }
    });
    view = finder.findRequiredView(source, R.id.questionnaire_layout, "field 'questionnaireLayout' and method 'onQuestionnaireClick'");
    target.questionnaireLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onQuestionnaireClick();
      }
    });
    view = finder.findRequiredView(source, R.id.complete_questionnaire_textview, "field 'completeQuestionnaire'");
    target.completeQuestionnaire = finder.castView(view, R.id.complete_questionnaire_textview, "field 'completeQuestionnaire'");
    view = finder.findRequiredView(source, R.id.temporary_patient_tips_layout, "field 'temptPatientLayout'");
    target.temptPatientLayout = finder.castView(view, R.id.temporary_patient_tips_layout, "field 'temptPatientLayout'");
    // The free-phone row is cast into its LinearLayout field first and then given the listener, so
    // one lookup serves both the field and the click handler.
    view = finder.findRequiredView(source, R.id.free_phone_layout, "field 'freePhone' and method 'onFreePhoneClick'");
    target.freePhone = finder.castView(view, R.id.free_phone_layout, "field 'freePhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onFreePhoneClick();
      }
    });
    view = finder.findRequiredView(source, R.id.followup_days_tips_textview, "field 'followUpDaysTips'");
    target.followUpDaysTips = finder.castView(view, R.id.followup_days_tips_textview, "field 'followUpDaysTips'");
    view = finder.findRequiredView(source, R.id.medical_count_text_view_tips, "field 'medicalRecordCount'");
    target.medicalRecordCount = finder.castView(view, R.id.medical_count_text_view_tips, "field 'medicalRecordCount'");
    // The progress bar is the indicator the activity shows and hides while patient details are
    // fetched.
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
    // The add-diagnosis button has no field on the activity, only a click handler. It is looked up
    // and given a listener but never stored, which is why unbind does not touch it.
    view = finder.findRequiredView(source, R.id.add_diagnose, "method 'onAddDiagnosisClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAddDiagnosisClick();
      }
    });
  }

  /**
   * Clears every field that bind assigned, so the target no longer holds the views; after this
   * call any of those fields reads as null. The click listeners set in bind stay attached to the
   * views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.patientHeader = null;
    target.patientName = null;
    target.patientAge = null;
    target.phone = null;
    target.patientSource = null;
    target.vipMark = null;
    target.addDiagnosisLayout = null;
    target.firstMainDiagnosisLayout = null;
    target.secondMainDiagnosisLayout = null;
    target.thirdMainDiagnosisLayout = null;
    target.mainDiagnosisLayout = null;
    target.mainDiagnosisOneContent = null;
    target.mainDiagnosisOneDate = null;
    target.mainDiagnosisTwoContent = null;
    target.mainDiagnosisTwoDate = null;
    target.mainDiagnosisThreeContent = null;
    target.mainDiagnosisThreeDate = null;
    target.medicalLayout = null;
    target.followupPlanLayout = null;
    target.questionnaireLayout = null;
    target.completeQuestionnaire = null;
    target.temptPatientLayout = null;
    target.freePhone = null;
    target.followUpDaysTips = null;
    target.medicalRecordCount = null;
    target.progressBar = null;
  }
}
